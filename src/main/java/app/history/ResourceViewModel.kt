package app.history

import androidx.lifecycle.D_2
import androidx.lifecycle.b0_2
import app.util.GeneralUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.main.util.HistoryController

class ResourceViewModel : b0_2() {

    val resultLiveData: D_2<List<Any?>> = D_2()
    val resultSource: D_2<List<Any?>> = resultLiveData

    var isFetching = false
    var pageIndex = 1
    var hasStarted = false

    suspend fun fetchIfIdle(panel: HistoryController): Any? {
        if (isFetching || hasStarted) {
            return Unit
        }
        // Set before the suspending retry, so calls arriving during the fetch return Unit instead
        // of starting another.
        hasStarted = true

        // Snapshot taken before fetching. A null value counts as empty.
        val currentData = resultLiveData.d().orEmpty()

        return GeneralUtils.retryWithBackoff(
            onFailure = HistoryPanelReload(panel),
            block = HistoryPageFetch(this, currentData)
        )
    }

    suspend fun resetAndFetch(panel: HistoryController) {
        pageIndex = 1
        isFetching = false

        withContext(Dispatchers.Main, PlayerOptionViewHolder(this))

        fetchIfIdle(panel)
    }
}
