/*
 * Builds the main activity's view binding from a LayoutInflater and acts as the Kotlin function
 * reference to ActivityMainBinding.inflate. invoke inflates the activity_main layout and looks up
 * the two required children, fragContainer and playerContainer. It wraps them with the root in an
 * ActivityMainBinding. If either child is absent it throws with that child's resource name.
 */
package app.main.util;

import ixrerio.app.ixrerio.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;

import databinding.ActivityMainBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityMainBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared single instance with arity 1, so callers pass it wherever a one-argument inflate
     * function is expected instead of creating new references.
     */
    public static final ActivityMainBindingInflater INFLATE_BINDING = new ActivityMainBindingInflater(1, ActivityMainBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lwibuku/app/ixrerio/databinding/ActivityMainBinding;", 0);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        LayoutInflater layoutInflater = (LayoutInflater) arg;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // A null parent with attachToRoot false returns the root unattached; the caller must set
        // it as the content view itself.
        View root = layoutInflater.inflate(R.layout.activity_main, null, false);
        // Starts as fragContainer so a failed first lookup reports that id; it is switched to
        // playerContainer only once fragContainer was found and the second lookup fails.
        int missingId = R.id.fragContainer;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(root, R.id.fragContainer);
        if (fragmentContainerView != null) {
            // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) root;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(root, R.id.playerContainer);
            if (frameLayout != null) {
                return new ActivityMainBinding(constraintLayout, fragmentContainerView, frameLayout);
            }
            missingId = R.id.playerContainer;
        }
        // getResourceName gives a "package:type/entry" name, so a missing player container reads
        // like "Missing required view with ID: <package>:id/playerContainer".
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ActivityMainBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
