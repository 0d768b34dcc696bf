/*
 * Binds one poster tile from item_poster: a card frame holding the image, title, progress bar, new
 * label, subscribed icon, and episode, score and views labels. Three inflate overloads narrow to
 * the three-argument one, which inflates, optionally attaches and then calls bind to look up the
 * nine children.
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
 * View binding for item_poster, a poster in the home feed, written by hand as the generated bindings are: views
 * are looked up once and a missing one fails with its resource name.
 */
public final class ItemPosterBinding {
    public final ConstraintLayout root;
    /**
     * posterFrame is looked up by id posterCard and posterTitle by id posterTitleText, so the
     * field names and the ids differ.
     */
    public final CardView posterFrame;
    public final ImageView posterImage;
    public final TextView posterTitle;
    public final ProgressBar posterProgress;
    public final TextView posterNew;
    public final ImageView posterSubscribed;
    public final TextView posterEpisode;
    public final TextView posterScore;
    public final TextView posterViews;

    public ItemPosterBinding(ConstraintLayout root, CardView posterFrame, ImageView posterImage, TextView posterTitle, ProgressBar posterProgress, TextView posterNew, ImageView posterSubscribed, TextView posterEpisode, TextView posterScore, TextView posterViews) {
        this.root = root;
        this.posterFrame = posterFrame;
        this.posterImage = posterImage;
        this.posterTitle = posterTitle;
        this.posterProgress = posterProgress;
        this.posterNew = posterNew;
        this.posterSubscribed = posterSubscribed;
        this.posterEpisode = posterEpisode;
        this.posterScore = posterScore;
        this.posterViews = posterViews;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the root gets no layout parameters from a parent and is not attached.
     */
    public static ItemPosterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Uses the parent for layout parameters but never attaches, leaving that to the caller; a
     * RecyclerView, for instance, adds its rows itself.
     */
    public static ItemPosterBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ItemPosterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps attaching under the check below, and that addView
        // needs a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.item_poster, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Can be called on any view already inflated from item_poster, not only on one made by inflate
     * here. All nine lookups search below the view passed in.
     */
    public static ItemPosterBinding bind(View view) {
        CardView posterFrame = RequiredViews.find(view, R.id.posterCard);
        ImageView posterImage = RequiredViews.find(view, R.id.posterImage);
        TextView posterTitle = RequiredViews.find(view, R.id.posterTitleText);
        ProgressBar posterProgress = RequiredViews.find(view, R.id.posterProgress);
        TextView posterNew = RequiredViews.find(view, R.id.posterNew);
        ImageView posterSubscribed = RequiredViews.find(view, R.id.posterSubscribed);
        TextView posterEpisode = RequiredViews.find(view, R.id.posterEpisode);
        TextView posterScore = RequiredViews.find(view, R.id.posterScore);
        TextView posterViews = RequiredViews.find(view, R.id.posterViews);
        // The root cast runs last and throws ClassCastException if the layout root is not a
        // ConstraintLayout.
        return new ItemPosterBinding((ConstraintLayout) view, posterFrame, posterImage, posterTitle, posterProgress, posterNew, posterSubscribed, posterEpisode, posterScore, posterViews);
    }
}
