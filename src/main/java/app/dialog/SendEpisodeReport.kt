/*
 * Builds the block that ReportEpisodeCoroutine runs on the IO dispatcher: it waits for a Firebase
 * App Check token, then posts the episode report with that token and the user's uuid, session and
 * device id.
 */
package app.dialog

import app.settings.AppConstants
import app.settings.Prefs
import com.google.android.gms.tasks.TaskExecutors
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import api.ApiServiceProvider
import com.google.firebase.appcheck.FirebaseAppCheck
import appcheck.TokenContinuation

fun sendEpisodeReport(
    id: Long,
    reason: Ref.IntRef,
): suspend CoroutineScope.() -> Unit = {
    try {
        // Suspends until the token task finishes; a failure is thrown into the catch below.
        val token = suspendCancellableCoroutine<String> { continuation ->
            val appCheck = FirebaseAppCheck.getInstance()
            // continueWithTask runs TokenContinuation on App Check's executor only after the
            // pending task completes.
            val task = appCheck.pendingTask.continueWithTask(appCheck.executor, TokenContinuation(appCheck))
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { continuation.resume(it) }
            task.addOnFailureListener { continuation.resumeWithException(it) }
        }
        // reason.element is read only here, after the token arrives, so the reason sent is
        // whatever it holds at that moment.
        ApiServiceProvider.get().reportEpisode(
            id,
            reason.element,
            token,
            Prefs.getUserUuid().get(),
            Prefs.appUserSession.get(),
            AppConstants.deviceID,
        )
    } catch (e: Exception) {
        // Failures are printed only; nothing reports them to the caller.
        e.printStackTrace()
    }
}
