/*
 * Binds one poster card, with a size set by the SubscribedViewType given at construction, plus
 * progress, new and subscribed badges, text and a click callback.
 */
package app.home

import android.annotation.SuppressLint
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import util.ImageLoader
import databinding.ItemPosterBinding
import util.ViewUtils
import util.marquee
import ixrerio.app.ixrerio.R
import ixrerio.app.ixrerio.model.anime.Poster
import ixrerio.app.ixrerio.model.user.History

class PosterViewHolder(
    private val glide: RequestManager,
    private val binding: ItemPosterBinding,
    private val posterSize: SubscribedViewType,
    @JvmField val onPosterClick: (Poster) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(data: Poster, history: History?, isSubscribed: Boolean) {
        ImageLoader.loadPoster(binding.posterImage, glide, data.image(), false, R.drawable.unavailable)
        val params = binding.posterFrame.layoutParams as ConstraintLayout.LayoutParams
        // SMALL gives a 5:7 frame at most a quarter of the screen wide with 14sp titles. LARGE
        // gives an 8:6 frame at most the screen width divided by 2.2, with 16sp titles. Any other
        // type keeps the ratio, width and text size the view already has, which on a recycled view
        // may come from an earlier bind.
        when (posterSize) {
            SubscribedViewType.SMALL -> {
                params.dimensionRatio = "5:7"
                binding.root.setMaxWidth(binding.root.resources.displayMetrics.widthPixels / 4)
                binding.posterTitle.setTextSize(14f)
            }

            SubscribedViewType.LARGE -> {
                params.dimensionRatio = "8:6"
                binding.root.setMaxWidth((binding.root.resources.displayMetrics.widthPixels / 2.2).toInt())
                binding.posterTitle.setTextSize(16f)
            }

            else -> {}
        }

        if (history != null) {
            binding.posterProgress.visibility = View.VISIBLE
            // Scaled to thousandths, so progress 1 of maxProgress 4 gives 250. The bar is hidden
            // when there is no history.
            binding.posterProgress.progress =
                (history.progress.toDouble() / history.maxProgress * 1000).toInt()
        } else {
            binding.posterProgress.visibility = View.GONE
        }

        // The badge needs an updated schedule status and no history, the same rule the hot poster
        // cards use.
        binding.posterNew.visibility =
            if (data.scheduleStatus() == Poster.ScheduleStatus.UPDATED && history == null) View.VISIBLE else View.GONE
        binding.posterSubscribed.visibility = if (isSubscribed) View.VISIBLE else View.GONE

        binding.posterTitle.text = data.title
        binding.posterTitle.marquee()
        binding.posterEpisode.text = data.episode.replace("Episode", "Eps")
        binding.posterScore.text = data.score
        binding.posterViews.text = "${ViewUtils.formatCount(data.views)} views"

        // The listener captures this bind's poster, so a recycled holder reports the poster it was
        // last bound to.
        binding.root.setOnClickListener {
            onPosterClick(data)
        }
    }
}
