package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import ixrerio.app.ixrerio.R;

/**
 * View binding for activity_main (the nav host and the player container), written by hand as the generated bindings are: views
 * are looked up once and a missing one fails with its resource name.
 */
public final class ActivityMainBinding {
    public final ConstraintLayout root;
    public final FragmentContainerView fragContainer;
    public final FrameLayout playerContainer;

    public ActivityMainBinding(ConstraintLayout root, FragmentContainerView fragContainer, FrameLayout playerContainer) {
        this.root = root;
        this.fragContainer = fragContainer;
        this.playerContainer = playerContainer;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityMainBinding bind(View view) {
        FragmentContainerView fragContainer = RequiredViews.find(view, R.id.fragContainer);
        FrameLayout playerContainer = RequiredViews.find(view, R.id.playerContainer);
        return new ActivityMainBinding((ConstraintLayout) view, fragContainer, playerContainer);
    }
}
