package app.stream.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import databinding.StreamHeaderBinding
import ixrerio.app.ixrerio.model.anime.EpisodeDetail

/**
 * Holder of StreamAdapter's header row. contentViews are the parts hidden behind the loading
 * shimmers until the episode's detail arrives; the synopsis folds to a few lines until tapped.
 */
class StreamHolder(@JvmField val adapter: StreamAdapter, @JvmField val binding: StreamHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    @JvmField
    val contentViews: Array<View> = arrayOf(binding.actionScroll, binding.episodeList, binding.commentCountText,
        binding.commentIcon, binding.commentInput)

    @JvmField var synopsisExpanded = false

    /** Applies the synopsis fold state. */
    fun refreshHeader() {
        (binding.synopsisText as TextView).maxLines = if (synopsisExpanded) Int.MAX_VALUE else FOLDED_LINES
    }

    companion object {
        const val FOLDED_LINES = 3

        /** Shows how many stream sources the loaded episode has, and the warning icon when none. */
        @JvmStatic
        fun bindDetail(binding: StreamHeaderBinding, detail: EpisodeDetail) {
            val count = detail.stream_sources.size
            (binding.streamLabel as TextView).text = "$count Server"
            binding.statusIcon.visibility = if (count == 0) View.VISIBLE else View.GONE
        }
    }
}
