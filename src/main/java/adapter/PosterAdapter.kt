/*
 * Shows BrowsePoster items as RecyclerView cards with image, title, episode, score and views. Each
 * card also gets a progress bar, a new badge and a subscribed badge, matched from the history and
 * subscription lists. onCreateViewHolder creates one shared Glide RequestManager and hands it to
 * each PosterViewHolder with the inflated binding. onBindViewHolder fills the views and sizes the
 * card by viewMode. updatePosters changes the backing list and tells the RecyclerView, either as
 * an appended range or as a full reset.
 */
package adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import util.ImageLoader

import databinding.PosterBinding

import util.ViewUtils

import ixrerio.app.ixrerio.model.anime.BrowsePoster
import ixrerio.app.ixrerio.model.anime.Poster
import ixrerio.app.ixrerio.model.user.History
import ixrerio.app.ixrerio.model.user.SubscribeData

/**
 * The passed ArrayList is kept by reference and changed in place by updatePosters, so the caller
 * sees the same edits.
 */
class PosterAdapter(
    private val posters: ArrayList<BrowsePoster>,
    private val onPosterClick: ((BrowsePoster) -> Unit)
) : RecyclerView.Adapter<ViewHolder>() {

    val viewMode: ViewMode = ViewMode.GRID
    val histories: List<History>? = null
    val subscriptions: List<SubscribeData>? = null
    /**
     * Created from the parent's context on the first onCreateViewHolder and reused for every later
     * holder.
     */
    var glide: RequestManager? = null

    override fun getItemCount(): Int = posters.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val posterViewHolder = holder as PosterViewHolder

        val poster = posters[position]
        // History is matched by episode id and subscriptions by poster id; if either list is null,
        // that card gets no progress bar or no subscribed badge.
        val history = histories?.find { it.episodeId == poster.episode_id }
        val subscribed = subscriptions?.any { it.pinnedable_id == poster.id } == true

        posterViewHolder.binding.posterSynopsis.text = poster.synopsis
        ImageLoader.loadPoster(posterViewHolder.binding.posterImage, posterViewHolder.glide, poster.image(), false, 2131231248)

        val layoutParams = posterViewHolder.binding.posterCard.layoutParams as ConstraintLayout.LayoutParams
        when (viewMode) {
            ViewMode.GRID -> {
                layoutParams.dimensionRatio = "5:7"

                // Caps the card width, so a 1080px-wide screen gives 270px in grid mode and 490px
                // in list mode.
                posterViewHolder.binding.root.maxWidth = posterViewHolder.binding.root.resources.displayMetrics.widthPixels / 4
                posterViewHolder.binding.titleText.textSize = 14F
            }
            ViewMode.LIST -> {
                layoutParams.dimensionRatio = "8:6"

                posterViewHolder.binding.root.maxWidth = (posterViewHolder.binding.root.resources.displayMetrics.widthPixels / 2.2).toInt()
                posterViewHolder.binding.titleText.textSize = 16F
            }
            else -> {}
        }

        // A history of 30 out of 120 sets the progress to 250.
        if (history != null) {
            posterViewHolder.binding.posterProgress.visibility = View.VISIBLE
            // Watched share in thousandths
            posterViewHolder.binding.posterProgress.progress =
                (history.progress.toDouble() / history.maxProgress * 1000).toInt()
        } else {
            posterViewHolder.binding.posterProgress.visibility = View.GONE
        }
        // Any history for the episode hides the new badge, even when the schedule status is
        // UPDATED.
        posterViewHolder.binding.posterNew.visibility =
            if (poster.scheduleStatus() == Poster.ScheduleStatus.UPDATED && history == null) View.VISIBLE else View.GONE
        posterViewHolder.binding.posterSubscribed.visibility = if (subscribed) View.VISIBLE else View.GONE

        posterViewHolder.binding.titleText.text = poster.title
        ViewUtils.marquee(posterViewHolder.binding.titleText)
        // Turns "Episode 12" into "Eps 12".
        posterViewHolder.binding.posterEpisode.text = poster.episode.replace("Episode", "Eps")
        posterViewHolder.binding.posterScore.text = poster.score
        posterViewHolder.binding.posterViews.text = ViewUtils.formatCount(poster.views) + " views"

        // The listener is set again on each bind, so a recycled holder reports the poster it now
        // shows.
        posterViewHolder.binding.root.setOnClickListener { onPosterClick(poster) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (glide == null)
            glide = Glide.with(parent.context)

        return PosterViewHolder(
            glide!!,
            PosterBinding.inflate(LayoutInflater.from(parent.context), parent, false),

            viewMode,
            onPosterClick
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updatePosters(posters: List<BrowsePoster>, append: Boolean) {
        // With append the posters go after those shown; otherwise they replace them.
        val start = this.posters.size
        if (!append) this.posters.clear()
        this.posters.addAll(posters)

        // start is the old size, so 20 shown plus 10 appended inserts rows 20 to 29; a replacement
        // changes every row and needs a full reset.
        if (append) notifyItemRangeInserted(start, posters.size) else notifyDataSetChanged()
    }
}
