package app.history

internal suspend fun HistoryFragment.historyLoadNextPage() {
    // This uses resetAndFetch, unlike the fetchIfIdle used by the other loaders.
    getViewModel().resetAndFetch(controller.value)
}
