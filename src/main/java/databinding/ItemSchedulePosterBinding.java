/*
 * Turns an inflated schedule-poster layout into one object that holds typed references to its root
 * and thirteen child views, so callers reach each view through a field instead of repeated
 * lookups. Both inflate overloads build the view tree and hand it to bind. bind resolves every id
 * through RequiredViews.find and then calls the constructor, and it can also be called directly on
 * a view inflated elsewhere. The fields are final, so a binding keeps the views it was built from.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import ixrerio.app.ixrerio.R;

/**
 * View binding for item_schedule_poster, a poster on the schedule tab, written by hand as the generated bindings are: views
 * are looked up once and a missing one fails with its resource name.
 */
public final class ItemSchedulePosterBinding {
    /**
     * root is the view passed to bind, cast to ConstraintLayout, so a layout whose top view is
     * another type fails in bind with ClassCastException.
     */
    public final ConstraintLayout root;
    public final TextView posterEpisode;
    public final ImageView posterImage;
    public final TextView posterLate;
    /**
     * posterProgress is the ConstraintLayout with id posterProgressLayout and the bar itself is
     * posterProgressBar; these field names drop the Text, Icon and Layout suffixes that their ids
     * carry.
     */
    public final ConstraintLayout posterProgress;
    public final ProgressBar posterProgressBar;
    public final TextView posterScore;
    public final ImageView posterSubscribed;
    public final TextView posterTime;
    public final TextView posterTitle;
    public final ConstraintLayout posterUpdate;
    public final TextView posterViews;
    /**
     * The two guide fields are typed plain View, so any view class under those ids binds without a
     * cast failure.
     */
    public final View firstGuide;
    public final View secondGuide;

    public ItemSchedulePosterBinding(ConstraintLayout root, TextView posterEpisode, ImageView posterImage, TextView posterLate, ConstraintLayout posterProgress, ProgressBar posterProgressBar, TextView posterScore, ImageView posterSubscribed, TextView posterTime, TextView posterTitle, ConstraintLayout posterUpdate, TextView posterViews, View firstGuide, View secondGuide) {
        this.root = root;
        this.posterEpisode = posterEpisode;
        this.posterImage = posterImage;
        this.posterLate = posterLate;
        this.posterProgress = posterProgress;
        this.posterProgressBar = posterProgressBar;
        this.posterScore = posterScore;
        this.posterSubscribed = posterSubscribed;
        this.posterTime = posterTime;
        this.posterTitle = posterTitle;
        this.posterUpdate = posterUpdate;
        this.posterViews = posterViews;
        this.firstGuide = firstGuide;
        this.secondGuide = secondGuide;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ItemSchedulePosterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSchedulePosterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the view layout params from parent; the
        // addView below then attaches it, so parent must be non-null whenever attachToParent is
        // true.
        View view = inflater.inflate(R.layout.item_schedule_poster, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemSchedulePosterBinding bind(View view) {
        // The generic type is taken from the assignment, so an id whose view has another class
        // throws ClassCastException here; lookups run in this order and the first absent id stops
        // the bind.
        TextView posterEpisode = RequiredViews.find(view, R.id.posterEpisodeText);
        ImageView posterImage = RequiredViews.find(view, R.id.posterImage);
        TextView posterLate = RequiredViews.find(view, R.id.posterLateText);
        ConstraintLayout posterProgress = RequiredViews.find(view, R.id.posterProgressLayout);
        ProgressBar posterProgressBar = RequiredViews.find(view, R.id.posterProgressBar);
        TextView posterScore = RequiredViews.find(view, R.id.posterScoreText);
        ImageView posterSubscribed = RequiredViews.find(view, R.id.posterSubscribedIcon);
        TextView posterTime = RequiredViews.find(view, R.id.posterTimeText);
        TextView posterTitle = RequiredViews.find(view, R.id.posterTitleText);
        ConstraintLayout posterUpdate = RequiredViews.find(view, R.id.posterUpdateLayout);
        TextView posterViews = RequiredViews.find(view, R.id.posterViewsText);
        View firstGuide = RequiredViews.find(view, R.id.posterGuideStart);
        View secondGuide = RequiredViews.find(view, R.id.posterGuideEnd);
        return new ItemSchedulePosterBinding((ConstraintLayout) view, posterEpisode, posterImage, posterLate, posterProgress, posterProgressBar, posterScore, posterSubscribed, posterTime, posterTitle, posterUpdate, posterViews, firstGuide, secondGuide);
    }
}
