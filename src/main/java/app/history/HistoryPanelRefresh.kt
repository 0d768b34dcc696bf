package app.history

import app.main.util.MainViewModel

internal suspend fun historyPanelRefresh(controller: MainViewModel) {
    // The body is identical to historyPanelReload; both only call controller.refreshSession().
    controller.refreshSession()
}
