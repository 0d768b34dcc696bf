/*
 * Binds the inflated subscribed-screen layout to a FragmentSubscribedBinding and serves as the
 * Function1 that SubscribedFragment hands to its ViewBindingDelegate. invoke takes the root View
 * and looks up each required child in a fixed order. It returns the binding only when every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the resource of the first child that
 * was not found.
 */
package app.subscribed;

import ixrerio.app.ixrerio.R;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import databinding.FragmentSubscribedBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentSubscribedBindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance with no state. The arity 1, owner class, name and descriptor mark it for
     * Kotlin as a reference to FragmentSubscribedBinding.bind taking a View.
     */
    public static final FragmentSubscribedBindingFunction INSTANCE = new FragmentSubscribedBindingFunction(1, FragmentSubscribedBinding.class, "bind",
            "bind(Landroid/view/View;)Lwibuku/app/ixrerio/databinding/FragmentSubscribedBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // Rejects a null root with Kotlin's parameter null-check error before any lookup runs.
        Intrinsics.checkNotNullParameter(view, "p0");
        // Looks up each child view; the last ID tried is reported when one is missing
        int id = R.id.headerTitle;
        // The header title only has to exist; it is not stored or passed to the binding
        // constructor.
        if ((TextView) ViewBindings.findChildViewById(view, R.id.headerTitle) != null) {
            id = R.id.headerDivider;
            View headerDivider = ViewBindings.findChildViewById(view, R.id.headerDivider);
            if (headerDivider != null) {
                id = R.id.subscribedSortLayout;
                LinearLayout sortLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.subscribedSortLayout);
                if (sortLayout != null) {
                    id = R.id.subscribedSortLabel;
                    TextView sortLabel = (TextView) ViewBindings.findChildViewById(view, R.id.subscribedSortLabel);
                    if (sortLabel != null) {
                        id = R.id.subscribedList;
                        RecyclerView subscribedList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.subscribedList);
                        if (subscribedList != null) {
                            id = R.id.subscribedTotal;
                            TextView totalCount = (TextView) ViewBindings.findChildViewById(view, R.id.subscribedTotal);
                            if (totalCount != null) {
                                id = R.id.subscribedEmpty;
                                TextView emptyText = (TextView) ViewBindings.findChildViewById(view, R.id.subscribedEmpty);
                                if (emptyText != null) {
                                    // The root itself is cast to ConstraintLayout, so a layout
                                    // with another root type fails here with ClassCastException.
                                    return new FragmentSubscribedBinding((ConstraintLayout) view, headerDivider, sortLayout, sortLabel, subscribedList, totalCount, emptyText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null, and id then holds that lookup's ID. For
        // example, a missing list reports the resource name of R.id.subscribedList.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Forwards the reference metadata unchanged to FunctionReferenceImpl.
     */
    public FragmentSubscribedBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
