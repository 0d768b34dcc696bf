/*
 * Resets the view model and fetches again with the controller's current value.
 */
package app.history

internal suspend fun HistoryFragment.historyReload() {
    getViewModel().resetAndFetch(controller.value)
}
