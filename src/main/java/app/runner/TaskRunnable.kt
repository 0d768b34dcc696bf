/*
 * Runs one of four deferred jobs chosen by kind, each casting target and payload to the types it
 * needs. The jobs notify a set of listener holders, hand a payload to a sink, deliver an activity
 * result that is already known, or report a failed IntentSender launch as a cancelled result. code
 * serves as a flag, a request code or a result key, depending on the branch.
 */
package app.runner

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import app.callback.CallbackEntry
import app.host.ResultHost
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult as PendingResult
import app.registry.ResultRegistry
import app.sink.PayloadSink
import media3util.ListenerHolder
import androidx.media3.common.util.ListenerSet.Event as ListenerEvent
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet

class TaskRunnable(
    val code: Int,
    val kind: Int, // selects the branch taken in run()
    val target: Any,
    val payload: Any,
) : Runnable {
    /**
     * Calls the payload event on each holder that is not released; the copy-on-write set lets
     * holders be added or removed during the loop without disturbing it. A code of -1 records no
     * flag.
     */
    private fun notifyListeners() {
        val set = target as CopyOnWriteArraySet<ListenerHolder>
        set.forEach { holder ->
            if (!holder.released) {
                if (this.code != -1) {
                    holder.flags.add(this.code)
                }
                holder.notified = true
                (payload as ListenerEvent<Any?>).invoke(holder.listener)
            }
        }
    }

    /**
     * The target's sink must be a PayloadSink and the payload Serializable; code passes through
     * unchanged.
     */
    private fun deliverPayload() {
        val recipient = (target as ResultHost).sink as PayloadSink
        recipient.deliver(this.code, payload as Serializable)
    }

    /**
     * If the request code maps to no key, nothing happens. With no callback, the result is parked
     * in parsedResults and dropped from pendingResults. With a callback, it is delivered only if
     * the key was still in launchedKeys, and removing the key there limits delivery to once per
     * launch.
     */
    private fun dispatchSyncResult() {
        val pending = payload as PendingResult<*>
        val registry = target as ResultRegistry
        val result = pending.value
        val key = registry.keyByRequestCode[this.code] as String?
        if (key != null) {
            val entry =
                registry.entriesByKey[key] as CallbackEntry?
            val callback = entry?.callback
            if (callback == null) {
                registry.pendingResults.remove(key)
                registry.parsedResults[key] = result
            } else if (registry.launchedKeys.remove(key)) {
                callback.onActivityResult(result)
            }
        }
    }

    /**
     * A failed IntentSender launch becomes a RESULT_CANCELED result that carries the exception as
     * an extra. It is dispatched under code, so the waiting caller receives it like any other
     * result.
     */
    private fun dispatchSendIntentFailure() {
        val registry = target as ResultRegistry
        val e = payload as IntentSender.SendIntentException
        val intent =
            Intent().setAction(
                "androidx.activity.result.contract.action.INTENT_SENDER_REQUEST",
            ).putExtra(
                "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", e,
            )
        registry.dispatchResult(this.code, Activity.RESULT_CANCELED, intent)
    }

    /**
     * Kinds 0 to 2 pick their branch; any other value dispatches the send failure.
     */
    override fun run() {
        when (kind) {
            0 -> {
                notifyListeners()
            }

            1 -> {
                deliverPayload()
            }

            2 -> {
                dispatchSyncResult()
            }

            else -> {
                dispatchSendIntentFailure()
            }
        }
    }
}
