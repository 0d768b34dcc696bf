package app.history

import app.main.util.HistoryController

internal suspend fun historyPanelReload(controller: HistoryController) {
    // The body is identical to historyPanelRefresh; both only call controller.refresh().
    controller.refresh()
}
