package app.history.panel

import android.view.View
import app.settings.Prefs

/**
 * mode 0 toggles the compact episode setting, mode 1 toggles the expanded state, and any other
 * value reports the selected episodes.
 */
class PanelClickListener(val owner: HistoryFragment, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val fragment = owner
                fragment.loader.trigger()
                val pref = Prefs.compactEpisode
                fragment.compactEpisode = pref.toggle()
                fragment.updateLayoutManager(true)
            }

            1 -> {
                val fragment = owner
                fragment.expanded = !fragment.expanded
                // Episodes are sorted only when expanding; collapsing just redraws item 0.
                if (fragment.expanded) {
                    fragment.sortEpisodes.trigger()
                }
                fragment.refreshItem(0)
            }

            else -> {
                val fragment = owner
                fragment.onEpisodeSelected.invoke(u7.i_2.I(fragment.animeDetail.episodes))
            }
        }
    }
}
