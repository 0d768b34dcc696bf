package runnables

import android.app.Dialog
import androidx.lifecycle.lifecycleScope
import app.dialog.dialogTimedDismiss
import util.AppUtils
import databinding.NumberPickerBinding
import kotlinx.coroutines.launch

/**
 * Posted once the energy dialog is on screen: in the main activity's lifecycle scope the ticker
 * turns from count + 1 to count, then the dialog closes and onDismiss runs (dialogTimedDismiss).
 */
class NumberPickerRunnable(
    private val binding: NumberPickerBinding,
    private val count: Int,
    private val dialog: Dialog,
    private val onDismiss: Function0<*>,
) : Runnable {

    override fun run() {
        val activity = AppUtils.getApp().mainActivity!!
        activity.lifecycleScope.launch(block = dialogTimedDismiss(binding, count, dialog) { onDismiss.invoke() })
    }
}
