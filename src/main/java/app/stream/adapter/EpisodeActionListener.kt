package app.stream.adapter

import android.view.View
import databinding.StreamHeaderBinding
import ixrerio.app.ixrerio.model.anime.EpisodeDetail

/**
 * The loaded episode's two reaction buttons: kind 0 and 1 are sent as the reaction type through
 * the adapter's onReact (user/react/); the pressed one is marked.
 */
class EpisodeActionListener(
    private val detail: EpisodeDetail,
    private val adapter: StreamAdapter,
    private val binding: StreamHeaderBinding,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (adapter.episodeDetail?.id != detail.id) return
        adapter.onReact.invoke(kind)
        binding.episodeActionButton.isSelected = kind == 0
        binding.episodeSecondaryButton.isSelected = kind != 0
    }
}
