/*
 * Asks the view model to fetch through fetchIfIdle with the current controller value.
 */
package app.history

internal suspend fun HistoryFragment.historyLoadFirstPage() {
    getViewModel().fetchIfIdle(controller.value)
}
