package app.history

import app.main.util.MainViewModel

internal suspend fun historyPanelReload(controller: MainViewModel) {
    // The body is identical to historyPanelRefresh; both only call controller.refreshSession().
    controller.refreshSession()
}
