/*
 * Draws history state into the fragment's views as a function object. Mode 0 updates the selection
 * toolbar; any other mode rebuilds the adapter's flat list. Loaded histories are sorted newest
 * first and grouped by calendar day. Each day is then split into runs of consecutive entries that
 * share an anime_id. For each day the output is a date header, then an anime header before each
 * run, followed by that run's entries. The adapter's own items list is cleared and refilled in
 * place, a StickyLayoutManager reading that list is installed if absent, and notifyDataSetChanged
 * redraws.
 */
package app.history

import android.view.View
import com.brandongogetap.stickyheaders.StickyLayoutManager
import java.util.Date
import logging.Logger
import app.history.ui.HistoryAdapter as HistoryRecyclerAdapter
import ixrerio.app.ixrerio.model.user.HistoryHeaderAnime
import ixrerio.app.ixrerio.model.user.HistoryHeaderDate
import ixrerio.app.ixrerio.model.user.PanelHistory

/** Mode 0 observes the selected histories, any other mode observes the loaded histories. */
class HistoryListRenderer(
    private val owner: HistoryFragment,
    private val mode: Int,
) : Function1<Any?, Unit> {

    override fun invoke(it: Any?) {
        if (mode == 0) {
            val selected = it as List<PanelHistory>
            if (selected.isEmpty()) {
                owner.binding.historyTitle.text = "Riwayat Menonton"
                owner.binding.historySelectCancel.visibility = View.GONE
                owner.binding.historySelectDelete.visibility = View.GONE
            } else {
                // For example, three selected entries show "3 Selected".
                owner.binding.historyTitle.text = "${selected.size} Selected"
                owner.binding.historySelectCancel.visibility = View.VISIBLE
                owner.binding.historySelectDelete.visibility = View.VISIBLE
                // Both listeners are set again on every non-empty update, so confirmDelete always
                // receives the latest selection list.
                owner.binding.historySelectCancel.setOnClickListener { owner.clearSelection() }
                owner.binding.historySelectDelete.setOnClickListener { owner.confirmDelete(selected) }
            }
            return
        }

        val histories = it as List<PanelHistory>
        // The empty view is shown when the end was reached on the first page (pageIndex 2), and
        // hidden again once histories arrive.
        if (owner.getViewModel().endReached && owner.getViewModel().pageIndex == 2) {
            owner.binding.historiesEmpty.visibility = View.VISIBLE
        } else if (histories.isNotEmpty()) {
            owner.binding.historiesEmpty.visibility = View.GONE
        }

        val listAdapter = owner.binding.historyList.adapter as HistoryRecyclerAdapter
        // It mirrors the view model's endReached, which is set once a response count is zero or less.
        listAdapter.endReached = owner.getViewModel().endReached

        Logger.log("Load histories: ${histories.size}")

        // This is the adapter's own list, so clearing and refilling it changes what the adapter
        // shows.
        val adapterItems: MutableList<Any> = listAdapter.items
        adapterItems.clear()

        if (histories.isEmpty()) {
            Logger.log("History empty")

            // The manager is installed here as well because the early return below skips the later
            // install.
            if (listAdapter.recyclerView.layoutManager !is StickyLayoutManager) {
                listAdapter.recyclerView.layoutManager =
                    StickyLayoutManager(listAdapter.recyclerView.context) { listAdapter.items }
            }
            listAdapter.notifyDataSetChanged()
            return
        }

        // The Date built from year, month and day drops the time of day, so entries from the same
        // day share one key. groupBy keeps the order in which keys first appear, so days come
        // newest first.
        val groupedByDay = histories
            .sortedWith(compareByDescending<PanelHistory> { it.createdAt })
            .groupBy { Date(it.createdAt.year, it.createdAt.month, it.createdAt.date) }

        val groupedByDayAndAnime = groupedByDay.mapValues { (date, list) ->
            val animeGroups = mutableListOf<MutableList<PanelHistory>>()
            var currentGroup = mutableListOf<PanelHistory>()
            var lastAnimeId: Long? = null

            for (history in list) {
                // Only adjacent entries merge. For example, anime ids A, A, B, A give the runs [A,
                // A], [B], [A], so one anime can get several headers in a day.
                if (lastAnimeId == null || history.anime_id == lastAnimeId) {
                    currentGroup.add(history)
                } else {
                    animeGroups.add(currentGroup)
                    currentGroup = mutableListOf(history)
                }
                lastAnimeId = history.anime_id
            }

            // This adds the final run, which would otherwise be lost because runs are only added
            // when the anime_id changes.
            if (currentGroup.isNotEmpty()) {
                animeGroups.add(currentGroup)
            }

            animeGroups
        }

        for ((day, animeGroups) in groupedByDayAndAnime) {
            adapterItems.add(HistoryHeaderDate(day))

            for (group in animeGroups) {
                // Header fields come from the run's first entry, which is its newest.
                val animeId = group.first().anime_id
                val animeMeta = group.first().anime_meta
                val animeTitle = group.first().anime_title
                adapterItems.add(HistoryHeaderAnime(animeId, animeMeta, animeTitle))
                adapterItems.addAll(group)
            }
        }

        if (listAdapter.recyclerView.layoutManager !is StickyLayoutManager) {
            listAdapter.recyclerView.layoutManager =
                StickyLayoutManager(listAdapter.recyclerView.context) { listAdapter.items }
        }
        listAdapter.notifyDataSetChanged()
    }
}
