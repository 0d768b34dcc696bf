/*
 * Hands GeneralUtils.retryWithBackoff two lambdas: one that refreshes the controller's session and
 * one that uploads the deletion of the given histories. The upload's success callback calls
 * onHistoriesDeleted with the dialog.
 */
package app.history

import android.app.Dialog
import app.util.GeneralUtils
import ixrerio.app.ixrerio.model.user.PanelHistory

internal suspend fun HistoryFragment.historyDeleteSelected(items: List<PanelHistory>, dialog: Dialog?) {
    val viewModel = getViewModel()
    val panel = controller.value
    val onDeleted: () -> Unit = { onHistoriesDeleted(dialog) }
    GeneralUtils.retryWithBackoff(
        { historyPanelRefresh(panel) },
        { historySyncUpload(items, onDeleted, viewModel, panel) },
    )
}
