/*
 * Collects the profile screen's views from an inflated fragment_profile tree. These are a loading
 * animation, a MotionLayout header with image, name, id and level labels, a nested badge binding,
 * three stat labels, an action image, and tabs over a content pager. Both inflate overloads funnel
 * into bind, which does every lookup in field order and then builds the holder. The badge is the
 * only child wrapped in its own binding rather than stored as a raw view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import ixrerio.app.ixrerio.R;

/**
 * View binding for fragment_profile, written by hand as the generated bindings are: views
 * are looked up once and a missing one fails with its resource name.
 */
public final class FragmentProfileBinding {
    public final ConstraintLayout root;
    public final LottieAnimationView loadingIndicator;
    public final MotionLayout profileMotion;
    public final ImageView profileImage;
    public final TextView name;
    public final TextView userId;
    public final TextView nameWithId;
    public final TextView level;
    /**
     * Holds a BadgeBinding built over the view with id badge, not the view itself.
     */
    public final BadgeBinding badge;
    public final TextView memberMonths;
    public final TextView watchTime;
    public final TextView commentCount;
    public final ImageView actionButton;
    public final TabLayout tabs;
    public final ViewPager2 contentPager;

    /**
     * Seven of the fifteen parameters are TextView and two are ImageView, so two swapped arguments
     * of one type still compile. The call in bind must keep this exact order.
     */
    public FragmentProfileBinding(ConstraintLayout root, LottieAnimationView loadingIndicator, MotionLayout profileMotion, ImageView profileImage, TextView name, TextView userId, TextView nameWithId, TextView level, BadgeBinding badge, TextView memberMonths, TextView watchTime, TextView commentCount, ImageView actionButton, TabLayout tabs, ViewPager2 contentPager) {
        this.root = root;
        this.loadingIndicator = loadingIndicator;
        this.profileMotion = profileMotion;
        this.profileImage = profileImage;
        this.name = name;
        this.userId = userId;
        this.nameWithId = nameWithId;
        this.level = level;
        this.badge = badge;
        this.memberMonths = memberMonths;
        this.watchTime = watchTime;
        this.commentCount = commentCount;
        this.actionButton = actionButton;
        this.tabs = tabs;
        this.contentPager = contentPager;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentProfileBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout parameters from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent here only supplies layout parameters. Attaching is done by addView, which
        // needs a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentProfileBinding bind(View view) {
        LottieAnimationView loadingIndicator = RequiredViews.find(view, R.id.loadingIndicator);
        MotionLayout profileMotion = RequiredViews.find(view, R.id.profileMotion);
        ImageView profileImage = RequiredViews.find(view, R.id.profileImage);
        TextView name = RequiredViews.find(view, R.id.name);
        TextView userId = RequiredViews.find(view, R.id.userId);
        TextView nameWithId = RequiredViews.find(view, R.id.nameWithId);
        TextView level = RequiredViews.find(view, R.id.level);
        // The view found under id badge goes straight to BadgeBinding.bind, so the badge's own
        // children are resolved between the level and memberMonths lookups.
        BadgeBinding badge = BadgeBinding.bind(RequiredViews.find(view, R.id.badge));
        TextView memberMonths = RequiredViews.find(view, R.id.memberMonths);
        TextView watchTime = RequiredViews.find(view, R.id.watchTime);
        TextView commentCount = RequiredViews.find(view, R.id.commentCount);
        ImageView actionButton = RequiredViews.find(view, R.id.actionButton);
        TabLayout tabs = RequiredViews.find(view, R.id.tabs);
        ViewPager2 contentPager = RequiredViews.find(view, R.id.contentPager);
        // The root is cast only after all fourteen lookups, and a root that is not a
        // ConstraintLayout throws ClassCastException.
        return new FragmentProfileBinding((ConstraintLayout) view, loadingIndicator, profileMotion, profileImage, name, userId, nameWithId, level, badge, memberMonths, watchTime, commentCount, actionButton, tabs, contentPager);
    }
}
