/*
 * Holds the paged history list and guards page loads. fetchIfIdle returns Unit without fetching
 * while a load is running or after the end is reached. Otherwise it runs one page fetch through
 * GeneralUtils.retryWithBackoff, with a panel reload as the failure hook. resetAndFetch rewinds to
 * page 1 and clears the busy flag before fetching again.
 */
package app.history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util.GeneralUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.main.util.MainViewModel
import ixrerio.app.ixrerio.model.user.PanelHistory

class HistoryViewModel : ViewModel() {

    val resultLiveData: MutableLiveData<List<Any?>> = MutableLiveData()

    var isFetching = false
    var pageIndex = 1
    var endReached = false

    /**
     * Returns Unit when skipped, the fetch result on success, or null once every retry has failed.
     */
    suspend fun fetchIfIdle(panel: MainViewModel): Any? {
        if (isFetching || endReached) {
            return Unit
        }
        isFetching = true

        // A snapshot taken before the retries start, so every try gets the same list even if the
        // live data changes meanwhile.
        val currentData = resultLiveData.value.orEmpty()

        val result = GeneralUtils.retryWithBackoff(
            onFailure = { historyPanelReload(panel) },
            block = { historyPageFetch(this, currentData as List<PanelHistory>) }
        )
        // Cleared also when every try failed, so a later call can fetch again.
        isFetching = false
        return result
    }

    suspend fun resetAndFetch(panel: MainViewModel) {
        pageIndex = 1
        isFetching = false

        // The list reset runs on the main dispatcher and finishes before the new fetch starts.
        withContext(Dispatchers.Main, HistoryListReset(this))

        fetchIfIdle(panel)
    }
}
