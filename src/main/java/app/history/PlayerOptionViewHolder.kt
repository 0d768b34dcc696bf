package app.history

import kotlinx.coroutines.CoroutineScope

/** Run on Main before a reload from page one: empties the list and clears the end-of-list flag. */
internal class PlayerOptionViewHolder(private val viewModel: ResourceViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.hasStarted = false
        viewModel.resultLiveData.value = emptyList()
    }
}
