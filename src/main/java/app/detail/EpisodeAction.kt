package app.detail

import app.settings.Prefs
import app.ui.callbacks.MixedLambda
import dialogs.DialogUtils
import ixrerio.app.ixrerio.model.anime.AnimeDetail
import ixrerio.app.ixrerio.model.anime.Episode
import ixrerio.app.ixrerio.ui.detail.DetailFragment

/**
 * An episode picked on the detail screen (a row, a chip or "continue"): it spends one energy (the
 * ticker dialog), or with none left opens the no-energy dialog, whose recharge skips the ad for
 * premium users.
 */
class EpisodeAction(private val fragment: DetailFragment, private val detail: AnimeDetail) : (Episode) -> Unit {
    override fun invoke(episode: Episode) {
        val controller = fragment.getStatusViewModel()
        val spend = MixedLambda(controller, detail, episode, null, 2)
        val energy = Prefs.appUserEnergy.get()
        if (energy > 0) {
            spend.invoke(energy)
        } else {
            @Suppress("UNCHECKED_CAST")
            DialogUtils.noKeyDialog(fragment, spend as (Int) -> Unit)
        }
    }
}
