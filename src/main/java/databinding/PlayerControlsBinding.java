/*
 * Gathers the player's control views into one object from a view tree that already exists: the
 * title and episode labels, the previous and next buttons with their labels, the comment button
 * and the speed label. There is no inflate, so the caller supplies the hierarchy, and bind
 * searches its whole subtree by id before calling the constructor.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import ixrerio.app.ixrerio.R;

/**
 * View binding for player_controls, the controls inside the video view (bind takes the PlayerView), written by hand as the generated bindings are: views
 * are looked up once and a missing one fails with its resource name.
 */
public final class PlayerControlsBinding {
    /**
     * root is kept as plain View and the cast in bind is to View, so any container type is
     * accepted as the root.
     */
    public final View root;
    public final TextView titleText;
    public final TextView episodeText;
    public final ImageView prevEpisode;
    public final TextView prevEpisodeText;
    public final ImageView nextEpisode;
    public final TextView nextEpisodeText;
    public final ImageView commentButton;
    public final TextView speedText;

    public PlayerControlsBinding(View root, TextView titleText, TextView episodeText, ImageView prevEpisode, TextView prevEpisodeText, ImageView nextEpisode, TextView nextEpisodeText, ImageView commentButton, TextView speedText) {
        this.root = root;
        this.titleText = titleText;
        this.episodeText = episodeText;
        this.prevEpisode = prevEpisode;
        this.prevEpisodeText = prevEpisodeText;
        this.nextEpisode = nextEpisode;
        this.nextEpisodeText = nextEpisodeText;
        this.commentButton = commentButton;
        this.speedText = speedText;
    }

    public View getRoot() {
        return root;
    }

    public static PlayerControlsBinding bind(View view) {
        // The first absent id ends the bind; because the generic type comes from the assignment, a
        // view of another class under an id fails with ClassCastException.
        TextView titleText = RequiredViews.find(view, R.id.controlTitle);
        TextView episodeText = RequiredViews.find(view, R.id.controlEpisode);
        ImageView prevEpisode = RequiredViews.find(view, R.id.prevEpisode);
        TextView prevEpisodeText = RequiredViews.find(view, R.id.prevEpisodeText);
        ImageView nextEpisode = RequiredViews.find(view, R.id.nextEpisode);
        TextView nextEpisodeText = RequiredViews.find(view, R.id.nextEpisodeText);
        ImageView commentButton = RequiredViews.find(view, R.id.commentButton);
        TextView speedText = RequiredViews.find(view, R.id.speedText);
        return new PlayerControlsBinding((View) view, titleText, episodeText, prevEpisode, prevEpisodeText, nextEpisode, nextEpisodeText, commentButton, speedText);
    }
}
