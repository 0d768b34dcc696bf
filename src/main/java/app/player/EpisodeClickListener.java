/*
 * Opens an episode on the player fragment when a view is clicked. One class stands in for several
 * click handlers, picked by type. Every branch (0, 1, 2 and any other value) does the same thing:
 * it checks that the fragment is not null and calls openEpisode with the episode given at
 * construction.
 */
package app.player;

import android.view.View;

import ixrerio.app.ixrerio.model.anime.Episode;
import kotlin.jvm.internal.Intrinsics;

public final class EpisodeClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch but does not change the outcome, since all branches call
     * openEpisode alike.
     */
    public final int type;
    public final PlayerFragment fragment;
    public final Episode episode;

    public EpisodeClickListener(PlayerFragment fragment, Episode episode, int type) {
        this.type = type;
        this.fragment = fragment;
        this.episode = episode;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                PlayerFragment playerFragment = this.fragment;
                Intrinsics.checkNotNullParameter(playerFragment, "this$0");
                // The episode is the one captured when the listener was built, not one looked up
                // at click time.
                playerFragment.openEpisode(this.episode);
                return;
            }
            case 1: {
                PlayerFragment playerFragment = this.fragment;
                Intrinsics.checkNotNullParameter(playerFragment, "this$0");
                playerFragment.openEpisode(this.episode);
                return;
            }
            case 2: {
                PlayerFragment playerFragment = this.fragment;
                Intrinsics.checkNotNullParameter(playerFragment, "this$0");
                playerFragment.openEpisode(this.episode);
                return;
            }
            default: {
                PlayerFragment playerFragment = this.fragment;
                Intrinsics.checkNotNullParameter(playerFragment, "this$0");
                playerFragment.openEpisode(this.episode);
                return;
            }
        }
    }
}
