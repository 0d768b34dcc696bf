/*
 * Wraps an inflated search or genre result row in typed fields for its root and ten child views.
 * Both inflate overloads inflate item_poster and pass the tree to bind. bind resolves each id
 * through RequiredViews.find and hands the views to the constructor in field order, and the
 * binding does not change once built.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import ixrerio.app.ixrerio.R;

/**
 * View binding for item_poster, a search or genre result, written by hand as the generated bindings are: views
 * are looked up once and a missing one fails with its resource name.
 */
public final class PosterBinding {
    /**
     * The root cast in bind means item_poster's top view must be a ConstraintLayout.
     */
    public final ConstraintLayout root;
    public final CardView posterCard;
    public final ImageView posterImage;
    /**
     * titleText is read from id posterTitleText, while every other field here shares its id's
     * name.
     */
    public final TextView titleText;
    public final ProgressBar posterProgress;
    public final TextView posterNew;
    public final ImageView posterSubscribed;
    public final TextView posterEpisode;
    public final TextView posterScore;
    public final TextView posterViews;
    public final TextView posterSynopsis;

    public PosterBinding(ConstraintLayout root, CardView posterCard, ImageView posterImage, TextView titleText, ProgressBar posterProgress, TextView posterNew, ImageView posterSubscribed, TextView posterEpisode, TextView posterScore, TextView posterViews, TextView posterSynopsis) {
        this.root = root;
        this.posterCard = posterCard;
        this.posterImage = posterImage;
        this.titleText = titleText;
        this.posterProgress = posterProgress;
        this.posterNew = posterNew;
        this.posterSubscribed = posterSubscribed;
        this.posterEpisode = posterEpisode;
        this.posterScore = posterScore;
        this.posterViews = posterViews;
        this.posterSynopsis = posterSynopsis;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static PosterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PosterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the view layout params from parent;
        // addView below attaches it, so parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.item_poster, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static PosterBinding bind(View view) {
        // The first absent id throws before later lookups run, and a view whose class differs from
        // the local's type throws ClassCastException at this assignment.
        CardView posterCard = RequiredViews.find(view, R.id.posterCard);
        ImageView posterImage = RequiredViews.find(view, R.id.posterImage);
        TextView titleText = RequiredViews.find(view, R.id.posterTitleText);
        ProgressBar posterProgress = RequiredViews.find(view, R.id.posterProgress);
        TextView posterNew = RequiredViews.find(view, R.id.posterNew);
        ImageView posterSubscribed = RequiredViews.find(view, R.id.posterSubscribed);
        TextView posterEpisode = RequiredViews.find(view, R.id.posterEpisode);
        TextView posterScore = RequiredViews.find(view, R.id.posterScore);
        TextView posterViews = RequiredViews.find(view, R.id.posterViews);
        TextView posterSynopsis = RequiredViews.find(view, R.id.posterSynopsis);
        return new PosterBinding((ConstraintLayout) view, posterCard, posterImage, titleText, posterProgress, posterNew, posterSubscribed, posterEpisode, posterScore, posterViews, posterSynopsis);
    }
}
