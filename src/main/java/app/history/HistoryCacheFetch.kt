package app.history

import app.main.util.HistoryController

internal suspend fun historyCacheFetch(onClear: () -> Unit, viewModel: ResourceViewModel, controller: HistoryController) {
    // onClear runs first, before resetAndFetch reloads the list from scratch.
    onClear()
    viewModel.resetAndFetch(controller)
}
