/*
 * Observer for the detail screen. Mode 2 only refreshes the fragment's premium views and ignores
 * the value. Any other mode takes the value as the full AnimeDetail, swaps the shimmer placeholder
 * for the content, and fills the header and the episode list.
 */
package detailpage

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.detail.AnimeClickAction
import app.detail.DetailAction
import app.detail.EpisodeAction
import app.detail.AnimeDetailAdapter
import app.main.util.MainViewModel
import app.settings.Prefs
import ixrerio.app.ixrerio.model.anime.AnimeDetail
import ixrerio.app.ixrerio.model.pref.TogglePref
import ixrerio.app.ixrerio.ui.detail.DetailFragment

/**
 * Mode 1: the full detail arrived; shows the content with the header and episodes.
 * Mode 2: the stored user changed; refreshes the premium badge and energy.
 */
class PageObserver(private val fragment: DetailFragment, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (mode == 2) {
            fragment.updatePremiumViews()
            return
        }
        // A null value, or a binding already released with the view, leaves the screen as it is.
        val detail = value as AnimeDetail? ?: return
        val binding = fragment.binding ?: return
        binding.loadingView.stopShimmer()
        binding.loadingView.visibility = View.GONE
        binding.contentView.visibility = View.VISIBLE
        // The title is replaced only while it still shows the placeholder, so a title already
        // filled in earlier is kept.
        if (binding.titleView.text.toString() == "Loading...") {
            binding.titleView.text = detail.title
            binding.altTitleView.text = detail.title
        }
        binding.infoText.text = detail.genres.joinToString(", ") { it.name }
        // For example, 12 episodes gives "12 Episodes".
        binding.statusText.text = "${detail.episodes.size} Episodes"
        binding.relatedList.visibility = View.GONE
        // The activity's home data is read once here, so later home updates do not reach this
        // adapter.
        val homeModel = ViewModelProvider(fragment.requireActivity()).get(MainViewModel::class.java).homeData.value
        // A new adapter is set on every delivery, with the compact-episode setting as it stands at
        // that moment.
        binding.episodeList.adapter = AnimeDetailAdapter(
            detail,
            (Prefs.compactEpisode.value as TogglePref).get(),
            homeModel,
            DetailAction(fragment, 0),
            DetailAction(fragment, 1),
            AnimeClickAction(fragment),
            EpisodeAction(fragment, detail),
            EpisodeAction(fragment, detail),
        )
    }
}
