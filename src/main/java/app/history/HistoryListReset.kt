package app.history

import kotlinx.coroutines.CoroutineScope

/** Run on Main before a reload from page one: empties the list and clears the end-of-list flag. */
internal class HistoryListReset(private val viewModel: HistoryViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.endReached = false
        viewModel.resultLiveData.value = emptyList()
    }
}
