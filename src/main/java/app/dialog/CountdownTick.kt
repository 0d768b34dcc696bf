/*
 * Builds a coroutine body that waits one second and then, if the dialog is still showing,
 * publishes the next countdown value.
 */
package app.dialog

import android.app.Dialog
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

fun countdownTick(
    dialog: Dialog,
    countdown: MutableLiveData<Int>,
    total: Int,
): suspend CoroutineScope.() -> Unit = {
    delay(1000)
    ensureActive()
    if (dialog.isShowing) {
        // postValue can be called off the main thread; with total 40 this posts 39.
        countdown.postValue(total - 1)
    }
}
