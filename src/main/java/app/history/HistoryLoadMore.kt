/*
 * Requests another page through fetchIfIdle with the current controller value.
 */
package app.history

internal suspend fun HistoryFragment.historyLoadMore() {
    getViewModel().fetchIfIdle(controller.value)
}
