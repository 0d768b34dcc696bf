package app.player

import androidx.lifecycle.lifecycleScope
import app.settings.Prefs
import ixrerio.app.ixrerio.model.anime.EpisodeDetail

/**
 * The player's quality pick: the index is stored as the playback quality and the episode's
 * source is picked again with it. The speed rows of the same sheet go to speedHandler().
 */
class SourceSelectCallback(
    @JvmField val fragment: PlayerFragment,
    private val detail: EpisodeDetail,
) : (Int) -> Unit {

    override fun invoke(quality: Int) {
        Prefs.getPlaybackQuality().set(quality)
        fragment.getPlayerViewModel().loadEpisodeData(fragment.viewLifecycleOwner.lifecycleScope,
            fragment.getMainViewModel(), detail, false)
    }

    /** PlayerEventHandler's speed branch (any kind above 6), which takes the row index. */
    fun speedHandler(): PlayerEventHandler = PlayerEventHandler(fragment, 7)
}
