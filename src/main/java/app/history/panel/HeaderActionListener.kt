package app.history.panel

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import api.ApiServiceProvider
import api.handle
import app.databinding.AnimeDetailHeaderBinding
import app.main.util.deviceHash
import app.settings.AppConstants
import app.settings.Prefs
import app.util.GeneralUtils
import detailpage.DetailViewModel
import ixrerio.app.ixrerio.model.pref.IntPref
import ixrerio.app.ixrerio.ui.detail.DetailFragment
import kotlinx.coroutines.launch

/**
 * Detail header buttons. Kind 0 (sort label) flips the episode order between newest first (0) and
 * oldest first (1). Kind 1 (subscribe) subscribes or unsubscribes through user/sync/pinned, then
 * shows the new state and reloads the home feed, whose subscriptions the subscribed tab lists.
 */
class HeaderActionListener(
    private val adapter: AnimeDetailAdapter,
    private val binding: AnimeDetailHeaderBinding,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (kind == 0) {
            val sort = Prefs.sort.value as IntPref
            sort.set(if (sort.get() == 0) 1 else 0)
            binding.sortText.text = if (sort.get() == 0) "Sort: 99 ▼ 1" else "Sort: 1 ▲ 99"
            adapter.sortEpisodes(false)
            return
        }
        val owner = ViewTreeLifecycleOwner.get(binding.root) ?: return
        val fragment = FragmentManager.findFragment<DetailFragment>(binding.root)
        val detail = adapter.animeDetail
        val pinned = !detail.subscribed
        binding.subscribeButton.isEnabled = false
        owner.lifecycleScope.launch {
            val controller = fragment.getStatusViewModel()
            val done = GeneralUtils.retryWithBackoff({ controller.refresh() }, {
                val resp = ApiServiceProvider.get().syncPinned(detail.id, pinned, deviceHash(), Prefs.getUserUuid().get(),
                    Prefs.appUserSession.get(), AppConstants.deviceID)
                if (!resp.isSuccess) handle(resp)
                true
            }) == true
            binding.subscribeButton.isEnabled = true
            if (!done) return@launch
            val subscribers = detail.subscribers + if (pinned) 1 else -1
            (fragment.detailViewModel.value as DetailViewModel).detailLiveData.value =
                detail.copy(subscribed = pinned, subscribers = subscribers)
            GeneralUtils.retryWithBackoff({ controller.refresh() }, { controller.fetch() })
        }
    }
}
