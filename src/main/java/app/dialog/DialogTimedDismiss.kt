/*
 * Returns a coroutine body that shows secLeft on the ticker after 400 ms, then dismisses the
 * dialog and runs launchSubFlow after another 800 ms.
 */
package app.dialog

import android.app.Dialog
import databinding.NumberPickerBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import dialogs.DialogUtils

/**
 * The ensureActive call after each delay ends the sequence if the scope was cancelled while it
 * waited.
 */
fun dialogTimedDismiss(
    binding: NumberPickerBinding,
    secLeft: Int,
    dialog: Dialog,
    launchSubFlow: () -> Unit,
): suspend CoroutineScope.() -> Unit = {
    delay(400)
    ensureActive()
    binding.ticker.setText(secLeft.toString(), true)
    delay(800)
    ensureActive()
    DialogUtils.dismiss(dialog)
    launchSubFlow()
}
