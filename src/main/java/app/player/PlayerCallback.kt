package app.player

import android.content.Intent
import app.settings.Prefs
import callbacks.ClickAction
import ixrerio.app.ixrerio.model.anime.EpisodeDetail
import ixrerio.app.ixrerio.model.user.AppUser
import menu.CommentMenu

/**
 * The header's first two buttons: kind 0 shares the episode on screen, kind 1 opens the quality
 * and speed sheet for it (the same as the player's source button).
 */
class PlayerCallback(private val fragment: PlayerFragment, private val kind: Int) : ClickAction {

    override fun invoke() {
        val (detail, episode) = fragment.animeDetailState ?: return
        when (kind) {
            0 -> {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, "${detail.title} - Episode ${episode.name}")
                fragment.requireContext().startActivity(Intent.createChooser(intent, detail.title))
            }
            else -> {
                val loaded = fragment.getPlayerViewModel().streamSource.value as EpisodeDetail? ?: return
                val user = Prefs.appUser.get() as AppUser? ?: return
                CommentMenu.showSources(fragment.requireContext(), user.isPremium, loaded.stream_sources,
                    SourceSelectCallback(fragment, loaded))
            }
        }
    }
}
