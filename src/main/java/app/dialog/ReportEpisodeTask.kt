/*
 * Builds the report dialog for one episode; cancel only closes it, and send hands the binding, the
 * dialog, a sent toast and the episode id to ReportClickListener.
 */
package app.dialog

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import databinding.ReportBinding
import dialogs.DialogUtils
import ixrerio.app.ixrerio.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import toasts.ToastUtils

/**
 * Opens the episode report dialog for episodeId: a reason is picked and ReportClickListener sends
 * it (report/episode).
 */
class ReportEpisodeTask(
    private val episodeId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        DialogUtils.generateDialog(R.layout.dialog_report) { dialog: Dialog ->
            val root = (dialog.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
            // Binds to the first child of the dialog's content frame, which is the inflated
            // layout's root.
            val binding = ReportBinding.bind(root)
            binding.cancelButton.setOnClickListener { DialogUtils.dismiss(dialog) }
            binding.sendButton.setOnClickListener(ReportClickListener(binding, dialog,
                { ToastUtils.show("Laporan terkirim", -1) }, episodeId))
            // The dialog is shown only after both listeners are set, so no tap reaches an unwired
            // button.
            dialog.show()
        }
    }
}
