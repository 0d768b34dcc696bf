package app.detail

import android.view.View
import app.settings.Prefs
import ixrerio.app.ixrerio.model.pref.TogglePref

/**
 * mode 0 toggles the compact episode setting, mode 1 toggles the expanded state, and any other
 * value opens the last episode of the list (the "continue" button).
 */
class DetailHeaderClickListener(val owner: AnimeDetailAdapter, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val fragment = owner
                val pref = Prefs.compactEpisode.value as TogglePref
                fragment.isGrid = pref.toggle()
                fragment.updateLayoutManager(true)
            }

            1 -> {
                val fragment = owner
                fragment.expanded = !fragment.expanded
                fragment.notifyItemChanged(0)
            }

            else -> {
                val fragment = owner
                (fragment.onEpisodeClick as (Any?) -> Unit).invoke(fragment.animeDetail.episodes.last())
            }
        }
    }
}
