/*
 * Shows a watch-history list in a RecyclerView that mixes date headers, anime headers and episode
 * entries, plus a trailing placeholder row while endReached is false. getItemViewType maps each
 * item's class to a code (0 date, 1 anime, 2 entry, 3 placeholder), onCreateViewHolder turns that
 * code into a holder, and onBindViewHolder fills it. Selection lives in selectedItems, which entry
 * holders and their click and long-click listeners reach through the adapter. clearSelection
 * empties the selection, redraws the affected rows and reports the empty list to
 * onSelectionChanged.
 */
package app.history.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import util.ImageLoader
import databinding.ItemHistoryAnimeBinding
import databinding.ItemBinding
import databinding.ItemHistoryPanelBinding
import app.time.TimeFormatter
import app.history.HistoryListRenderer
import app.profile.adapter.ClickHandler
import config.Urls
import util.marquee
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import ixrerio.app.ixrerio.R
import ixrerio.app.ixrerio.model.user.HistoryHeaderAnime
import ixrerio.app.ixrerio.model.user.HistoryHeaderDate
import ixrerio.app.ixrerio.model.user.PanelHistory

class HistoryAdapter(@JvmField internal val onSelectionChanged: HistoryListRenderer) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var recyclerView: RecyclerView
    @JvmField val items: ArrayList<Any> = ArrayList<Any>()
    @JvmField val selectedItems: ArrayList<Any> = ArrayList<Any>()
    /**
     * While false, getItemCount reports one extra row after the last item, and that row is bound
     * as the type-3 placeholder.
     */
    var endReached: Boolean = false

    /**
     * For example, 5 items with endReached false gives 6 rows, and position 5 is the placeholder.
     */
    override fun getItemCount(): Int {
        var count = items.size
        if (!endReached) {
            count += 1
        }
        return count
    }

    override fun getItemViewType(position: Int): Int {
        val items = items
        // On an empty list every position gets type 3, so the only row shown is the placeholder.
        if (items.isEmpty()) return 3
        if (position == items.size) return 3

        val item = items[position]
        // Any class not listed falls back to 0, the date-header type.
        return when (item) {
            is HistoryHeaderDate -> 0
            is HistoryHeaderAnime -> 1
            is PanelHistory -> 2
            else -> 0
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HistoryEntryHolder -> {
                val item = items[position] as PanelHistory
                val binding = holder.binding
                val adapter = holder.adapter

                // The listener receives the position captured at bind time, not a position looked
                // up later.
                binding.container.setOnLongClickListener(
                    PanelHistoryLongClickListener(
                        adapter,
                        item,
                        position
                    )
                )

                // Selection is checked with contains, so it matches by equals against the bound
                // item.
                val isSelected = adapter.selectedItems.contains(item)
                val checkView = binding.selectedCheck
                val container = binding.container

                if (isSelected) {
                    container.setBackgroundColor(container.context.getColor(R.color.purple_50))
                    checkView.visibility = View.VISIBLE
                } else {
                    container.setBackgroundColor(Color.TRANSPARENT)
                    checkView.visibility = View.INVISIBLE
                }

                container.setOnClickListener(MultiClickListener(adapter, holder, item, 0))
                binding.episodeName.text = "Episode ${item.episode_name}"

                val timeProgress = TimeFormatter.formatDuration(item.progress)
                val maxProgress = TimeFormatter.formatDuration(item.maxProgress)
                binding.progressText.text = timeProgress + "/" + maxProgress

                // Progress is scaled per mille: progress 300 of maxProgress 1200 gives 0.25 × 1000
                // = 250.
                val percent = item.progress.toDouble() / item.maxProgress * 1000
                (binding.progressBar as ProgressBar).setProgress(percent.toInt(), false)

                // Shows the watch time as a 24-hour hour and minute, using the default time zone.
                binding.watchedTime.text =
                    SimpleDateFormat("HH:mm").format(item.createdAt)
            }

            is DateHeaderHolder -> {
                val item = items[position] as HistoryHeaderDate
                val binding = holder.binding

                // Midnight of today; item.date gets the "today" label only when it equals this
                // exact instant.
                val todayCal = Calendar.getInstance()
                todayCal[Calendar.HOUR_OF_DAY] = 0
                todayCal[Calendar.MINUTE] = 0
                todayCal[Calendar.SECOND] = 0
                todayCal[Calendar.MILLISECOND] = 0
                val today = todayCal.time

                // The date is moved back one day before the time is zeroed, and Calendar handles
                // month and year boundaries.
                val yesterdayCal = Calendar.getInstance()
                yesterdayCal.add(Calendar.DATE, -1)
                yesterdayCal[Calendar.HOUR_OF_DAY] = 0
                yesterdayCal[Calendar.MINUTE] = 0
                yesterdayCal[Calendar.SECOND] = 0
                yesterdayCal[Calendar.MILLISECOND] = 0
                val yesterday = yesterdayCal.time

                (binding.text as TextView).text = when (item.date) {
                    today -> "Hari ini"
                    yesterday -> "Kemarin"
                    else -> TimeFormatter.formatDate(item.date.time)
                }
                (binding.text as TextView).marquee()
            }

            is AnimeHeaderHolder -> {
                val item = items[position] as HistoryHeaderAnime
                val binding = holder.binding
                binding.posterTitle.text = item.title
                binding.posterTitle.marquee()
                // Builds the cover URL as base + meta + "-" + id + ".jpg", so meta "x" and id 7
                // end in "x-7.jpg".
                ImageLoader.loadCover(
                    binding.posterImage as ImageView,
                    Urls.imageBaseUrl() + item.meta + "-" + item.id + ".jpg",
                    0,
                    14
                )
                binding.root.setOnClickListener(ClickHandler(item, 5))
            }
        }
    }

    /**
     * Type 2 and any unlisted code fall through to the entry holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val binding = ItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return DateHeaderHolder(binding)
            }

            1 -> {
                val binding = ItemHistoryAnimeBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return AnimeHeaderHolder(binding)
            }

            3 -> {
                return SimpleViewHolder(
                    LayoutInflater.from(
                        parent.context
                    ).inflate(
                        R.layout.item_empty, parent, false
                    ) as LinearLayout
                )
            }

            else -> {
                val binding = ItemHistoryPanelBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // Passes the adapter so that binding can reach selectedItems through
                // holder.adapter.
                return HistoryEntryHolder(this, binding)
            }
        }
    }

    /**
     * Returns true if anything was selected before the call, so callers can tell whether a
     * selection was dismissed.
     */
    fun clearSelection(): Boolean {
        val hasSelection = selectedItems.isNotEmpty()

        val indicesToRemove = ArrayList<Int?>()

        for (panel in selectedItems) {
            // Selected items that are no longer in items are skipped, because they have no row to
            // redraw.
            val index = items.indexOf(panel)
            if (index != -1) {
                indicesToRemove.add(index)
            }
        }

        // The list is cleared before the rows are notified, so the redraw binds them as
        // unselected.
        selectedItems.clear()

        for (index in indicesToRemove) {
            index?.let { notifyItemChanged(it) }
        }
        // The callback runs even when nothing was selected, and it always receives the now-empty
        // list.
        onSelectionChanged.invoke(selectedItems)

        return hasSelection
    }
}
