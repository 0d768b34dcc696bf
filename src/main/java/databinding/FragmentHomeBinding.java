package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import ixrerio.app.ixrerio.R;

/**
 * View binding for fragment_home (the five pages and the bottom navigation), written by hand as the generated bindings are: views
 * are looked up once and a missing one fails with its resource name.
 */
public final class FragmentHomeBinding {
    public final ConstraintLayout root;
    public final ViewPager2 viewPager;
    public final BottomNavigationView bottomNavigation;

    public FragmentHomeBinding(ConstraintLayout root, ViewPager2 viewPager, BottomNavigationView bottomNavigation) {
        this.root = root;
        this.viewPager = viewPager;
        this.bottomNavigation = bottomNavigation;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentHomeBinding bind(View view) {
        ViewPager2 viewPager = RequiredViews.find(view, R.id.viewPager);
        BottomNavigationView bottomNavigation = RequiredViews.find(view, R.id.bottomNavigation);
        return new FragmentHomeBinding((ConstraintLayout) view, viewPager, bottomNavigation);
    }
}
