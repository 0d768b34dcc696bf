package app.history

import app.main.util.HistoryController

internal suspend fun historyPanelRefresh(controller: HistoryController) {
    // The body is identical to historyPanelReload; both only call controller.refresh().
    controller.refresh()
}
