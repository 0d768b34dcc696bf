/*
 * Binds the same item_poster layout as the plain result row and adds a second image and a rank
 * label. inflate builds the tree and passes it to bind, which looks up eleven child views by id
 * and passes them with the root to the constructor. bind also requires posterImage2 and
 * posterRank, so a layout without them fails here even though PosterBinding binds it.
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
 * View binding for item_poster, a ranked poster in the Hot grid, written by hand as the generated bindings are: views
 * are looked up once and a missing one fails with its resource name.
 */
public final class RankedPosterBinding {
    public final ConstraintLayout root;
    /**
     * posterFrame holds the CardView with id posterCard; the field is named differently from the
     * id it is read from.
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
    /**
     * posterImage2 is a second ImageView, separate from posterImage, and is read from its own id.
     */
    public final ImageView posterImage2;
    public final TextView posterRank;

    public RankedPosterBinding(ConstraintLayout root, CardView posterFrame, ImageView posterImage, TextView posterTitle, ProgressBar posterProgress, TextView posterNew, ImageView posterSubscribed, TextView posterEpisode, TextView posterScore, TextView posterViews, ImageView posterImage2, TextView posterRank) {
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
        this.posterImage2 = posterImage2;
        this.posterRank = posterRank;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static RankedPosterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RankedPosterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated against parent but attached only by the addView below, so parent
        // must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.item_poster, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static RankedPosterBinding bind(View view) {
        CardView posterFrame = RequiredViews.find(view, R.id.posterCard);
        ImageView posterImage = RequiredViews.find(view, R.id.posterImage);
        TextView posterTitle = RequiredViews.find(view, R.id.posterTitleText);
        ProgressBar posterProgress = RequiredViews.find(view, R.id.posterProgress);
        TextView posterNew = RequiredViews.find(view, R.id.posterNew);
        ImageView posterSubscribed = RequiredViews.find(view, R.id.posterSubscribed);
        TextView posterEpisode = RequiredViews.find(view, R.id.posterEpisode);
        TextView posterScore = RequiredViews.find(view, R.id.posterScore);
        TextView posterViews = RequiredViews.find(view, R.id.posterViews);
        // These two lookups are the only ones this bind makes that PosterBinding.bind does not
        // make on the same layout.
        ImageView posterImage2 = RequiredViews.find(view, R.id.posterImage2);
        TextView posterRank = RequiredViews.find(view, R.id.posterRank);
        return new RankedPosterBinding((ConstraintLayout) view, posterFrame, posterImage, posterTitle, posterProgress, posterNew, posterSubscribed, posterEpisode, posterScore, posterViews, posterImage2, posterRank);
    }
}
