/*
 * Runs the onClear callback first, then has the view model reset and refetch with the controller.
 */
package app.history

import app.main.util.MainViewModel

internal suspend fun historyCacheFetch(onClear: () -> Unit, viewModel: HistoryViewModel, controller: MainViewModel) {
    onClear()
    viewModel.resetAndFetch(controller)
}
