/*
 * Calls fetchIfIdle only while pageIndex is still 0; once it advances, this does nothing.
 */
package app.history

internal suspend fun HistoryFragment.historyLoadIfIdle() {
    if (getViewModel().pageIndex == 0) {
        getViewModel().fetchIfIdle(controller.value)
    }
}
