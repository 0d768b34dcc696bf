/*
 * Fills a grid of ranked poster cards. For each poster it looks up a matching watch history and
 * subscription, loads the image into two views, sizes the card by rank, and sets progress, rank,
 * badges and text. A single Glide request manager is created on the first onCreateViewHolder call
 * and handed to every holder made after it, so binding reads it back through the holder. When
 * attached to a grid, the adapter installs its own span size lookup. Clicking a card passes that
 * card's poster to the callback given at construction.
 */
package app.home

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import util.ImageLoader
import databinding.RankedPosterBinding
import logging.Logger
import util.ViewUtils
import util.marquee
import ixrerio.app.ixrerio.R
import ixrerio.app.ixrerio.model.anime.Poster
import ixrerio.app.ixrerio.model.user.History
import ixrerio.app.ixrerio.model.user.SubscribeData

/**
 * Binds posters to HotPosterHolder holders. A null histories list means no progress is shown, and a
 * null subscribes list means no subscribed badge.
 */
class HotPosterAdapter(
    private val data: List<Poster>,
    private val histories: List<History>?,
    private val subscribes: List<SubscribeData>?,
    private val onPosterClick: (Poster) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until the first holder is created, then reused for every later holder; it takes the
     * context of the first parent it sees.
     */
    private var glideManager: RequestManager? = null

    override fun getItemCount(): Int = data.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            // Replaces whatever span lookup the grid had; any other kind of layout manager is left
            // unchanged.
            layoutManager.spanSizeLookup = HotSpanSizeLookup(1)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (glideManager == null) {
            glideManager = Glide.with(parent.context)
        }
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_poster, parent, false)
        // The non-null assertion holds because the check above has just set the field.
        return HotPosterHolder(glideManager!!, RankedPosterBinding.bind(itemView), onPosterClick)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        if (holder !is HotPosterHolder) return

        val poster = data[position]
        // Only the first history with the poster's episode id counts; a null list gives no
        // history.
        val history = histories?.firstOrNull { it.episodeId == poster.episode_id }
        // Comparing with true turns a null list into false instead of null.
        val isSubscribed = subscribes?.any { it.pinnedable_id == poster.id } == true

        val binding = holder.binding

        // Both image views get the same poster URL and the same fallback drawable.
        ImageLoader.loadPoster(binding.posterImage, holder.glide, poster.image(), false, R.drawable.unavailable)
        ImageLoader.loadPoster(binding.posterImage2, holder.glide, poster.image(), false, R.drawable.unavailable)

        // Limit width to half the screen
        binding.root.setMaxWidth(binding.root.resources.displayMetrics.widthPixels / 2)

        // Dynamic sizing
        val params = binding.posterFrame.layoutParams as ConstraintLayout.LayoutParams
        // The first-ranked card gets a tall 4:7 frame and every other card a wide 8:6 frame. The
        // ratio is set on every bind because holders are recycled across positions.
        if (position == 0) {
            params.dimensionRatio = "4:7"
        } else {
            params.dimensionRatio = "8:6"
        }

        // Progress
        if (history != null) {
            binding.posterProgress.visibility = View.VISIBLE
            // Scaled to thousandths, so progress 300 of maxProgress 1200 gives 250.
            binding.posterProgress.progress = (history.progress.toDouble() / history.maxProgress * 1000).toInt()
        } else {
            binding.posterProgress.visibility = View.GONE
        }

        // Ranking
        binding.posterRank.visibility = View.VISIBLE
        // Rank is one-based, so position 0 shows #1.
        binding.posterRank.text = "#${position + 1}"

        // Subscribed
        binding.posterSubscribed.visibility = if (isSubscribed) View.VISIBLE else View.GONE

        // New badge
        val showNew = poster.scheduleStatus() == Poster.ScheduleStatus.UPDATED && history == null
        // Shown only for an updated poster the user has no history for, so a poster with watch
        // progress never carries the badge.
        binding.posterNew.visibility = if (showNew) View.VISIBLE else View.GONE
        Logger.log("visible: ${binding.posterNew.visibility == View.VISIBLE} ${poster.scheduleStatus()} $history")

        binding.posterTitle.text = poster.title
        binding.posterTitle.marquee()
        // Every occurrence is shortened, so "Episode 12" becomes "Eps 12".
        binding.posterEpisode.text = poster.episode.replace("Episode", "Eps")
        binding.posterScore.text = poster.score
        binding.posterViews.text = ViewUtils.formatCount(poster.views) + " views"

        binding.root.setOnClickListener {
            onPosterClick(poster)
        }
    }
}
