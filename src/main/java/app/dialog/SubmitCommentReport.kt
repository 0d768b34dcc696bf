/*
 * Dismisses the report dialog and runs onDone on the main thread first. Only then does it send the
 * report on the IO dispatcher, so the dialog closes without waiting on the network.
 */
package app.dialog

import android.app.Dialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import dialogs.DialogUtils
import ixrerio.app.ixrerio.model.anime.AnimeComment

fun submitCommentReport(
    dialog: Dialog,
    onDone: () -> Unit,
    comment: AnimeComment,
    reason: Ref.IntRef,
): suspend CoroutineScope.() -> Unit = {
    withContext(Dispatchers.Main) {
        // Dismissal comes before onDone.
        DialogUtils.dismiss(dialog)
        onDone()
    }
    withContext(Dispatchers.IO, sendCommentReport(comment, reason))
}
