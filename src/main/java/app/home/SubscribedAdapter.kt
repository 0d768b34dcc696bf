/*
 * Binds each poster in items to a PosterBinding card. For every position it finds the first
 * history whose episodeId equals the poster's episode_id and checks whether any subscription's
 * pinnedable_id equals the poster's id. Those two lookups drive the progress bar, the "new" badge
 * and the subscribed mark. Card ratio and maximum width come from the constructor's viewType, not
 * RecyclerView's view type, so all cards in one adapter share one shape. A null histories or
 * subscribes list counts as no match.
 */
package app.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import databinding.PosterBinding
import ixrerio.app.ixrerio.model.anime.Poster
import ixrerio.app.ixrerio.model.user.History
import ixrerio.app.ixrerio.model.user.SubscribeData

/**
 * Poster cards for the subscribed tab and a title's related list: watch progress from the
 * histories, a subscribed mark from the subscriptions, a "new" badge for fresh updates not yet
 * watched. A tap hands the poster to [onClick].
 */
class SubscribedAdapter @JvmOverloads constructor(
    @JvmField val items: ArrayList<Poster>,
    private val histories: List<History>?,
    private val subscribes: List<SubscribeData>?,
    private val viewType: SubscribedViewType = SubscribedViewType.SMALL,
    private val onClick: (Poster) -> Any?,
) : RecyclerView.Adapter<SubscribedAdapter.Holder>() {

    class Holder(val binding: PosterBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(PosterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val poster = items[position]
        val binding = holder.binding
        val history = histories?.find { it.episodeId == poster.episode_id }
        // The comparison with true turns a null subscriptions list into false.
        val subscribed = subscribes?.any { it.pinnedable_id == poster.id } == true
        val width = binding.root.resources.displayMetrics.widthPixels
        val layoutParams = binding.posterCard.layoutParams as ConstraintLayout.LayoutParams
        when (viewType) {
            SubscribedViewType.GRID -> {
                layoutParams.dimensionRatio = "5:7"
                // The cap is a third of the screen width, so a 1080 px screen gives 360 px.
                binding.root.maxWidth = width / 3
            }
            SubscribedViewType.SMALL -> {
                layoutParams.dimensionRatio = "5:7"
                binding.root.maxWidth = width / 4
            }
            SubscribedViewType.LARGE -> {
                layoutParams.dimensionRatio = "8:6"
                // The double division is truncated, so 1080 px gives 1080 / 2.2 = 490.9, stored as
                // 490.
                binding.root.maxWidth = (width / 2.2).toInt()
            }
        }
        Glide.with(binding.posterImage).load(poster.image()).into(binding.posterImage)
        binding.titleText.text = poster.title
        binding.posterSynopsis.text = poster.synopsis
        // Shortens the label, so "Episode 5" becomes "Eps 5".
        binding.posterEpisode.text = poster.episode.replace("Episode", "Eps")
        binding.posterScore.text = poster.score
        binding.posterViews.text = "${poster.views} views"
        // The positive maxProgress check keeps a zero divisor out of the ratio below.
        if (history != null && history.maxProgress > 0) {
            binding.posterProgress.visibility = View.VISIBLE
            // The ratio is scaled by 1000, so 300 of 1200 gives 250.
            binding.posterProgress.progress = (history.progress.toDouble() / history.maxProgress * 1000).toInt()
        } else {
            binding.posterProgress.visibility = View.GONE
        }
        // The badge shows only for an UPDATED poster with no matching history.
        binding.posterNew.visibility =
            if (poster.scheduleStatus() == Poster.ScheduleStatus.UPDATED && history == null) View.VISIBLE else View.GONE
        binding.posterSubscribed.visibility = if (subscribed) View.VISIBLE else View.GONE
        binding.root.setOnClickListener { onClick(poster) }
    }
}
