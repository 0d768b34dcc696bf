/*
 * Fetches the comment count on the IO dispatcher and, back in the caller's context, dismisses the
 * dialog and reports the count only when it is positive.
 */
package app.dialog

import android.app.Dialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import dialogs.DialogUtils

fun fetchCountThenNotify(
    animeId: String,
    dialog: Dialog,
    onNotify: (Int) -> Unit,
): suspend CoroutineScope.() -> Unit = {
    val count = withContext(Dispatchers.IO) { fetchCommentCount(animeId) }
    ensureActive()
    if (count > 0) {
        // A count of zero or less leaves the dialog open and onNotify uncalled.
        DialogUtils.dismiss(dialog)
        // onNotify runs after the dismissal.
        onNotify(count)
    }
}
