package app.detail

import app.main.util.HistoryController
import ixrerio.app.ixrerio.model.anime.AnimeDetail
import ixrerio.app.ixrerio.model.anime.Episode
import ixrerio.app.ixrerio.ui.detail.DetailFragment

/** An episode picked on the detail screen (a row, a chip or "continue"): plays it. */
class EpisodeAction(private val fragment: DetailFragment, private val detail: AnimeDetail) : (Episode) -> Unit {
    override fun invoke(episode: Episode) {
        HistoryController.handleEpisode(fragment.getStatusViewModel(), detail, episode, null)
    }
}
