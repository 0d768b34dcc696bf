/*
 * Turns an inflated fragment_intro tree into a holder of its root, the intro pager and the version
 * label. Both inflate overloads end in bind, so the two lookups are written in one place.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import ixrerio.app.ixrerio.R;

/**
 * View binding for fragment_intro, written by hand as the generated bindings are: views
 * are looked up once and a missing one fails with its resource name.
 */
public final class FragmentIntroBinding {
    public final ConstraintLayout root;
    public final ViewPager2 introPager;
    public final TextView versionText;

    public FragmentIntroBinding(ConstraintLayout root, ViewPager2 introPager, TextView versionText) {
        this.root = root;
        this.introPager = introPager;
        this.versionText = versionText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentIntroBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentIntroBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters, and attaching is left to the addView
        // below, so a true attachToParent needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_intro, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentIntroBinding bind(View view) {
        ViewPager2 introPager = RequiredViews.find(view, R.id.introPager);
        TextView versionText = RequiredViews.find(view, R.id.versionText);
        // The root cast runs after both lookups, and a root that is not a ConstraintLayout throws
        // ClassCastException.
        return new FragmentIntroBinding((ConstraintLayout) view, introPager, versionText);
    }
}
