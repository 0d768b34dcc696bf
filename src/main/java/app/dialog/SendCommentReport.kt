/*
 * Gets a Firebase App Check token by turning its Task callbacks into a suspending call. It then
 * posts a report with the comment id, chosen reason, user UUID, session and device ID. Any
 * exception, a token failure included, is printed and swallowed.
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
import ixrerio.app.ixrerio.model.anime.AnimeComment

fun sendCommentReport(
    comment: AnimeComment,
    reason: Ref.IntRef,
): suspend CoroutineScope.() -> Unit = {
    try {
        // Suspends until a listener resumes it: success returns the token, and failure throws the
        // task's exception at this point.
        val token = suspendCancellableCoroutine<String> { continuation ->
            val appCheck = FirebaseAppCheck.getInstance()
            // Chains on the pending App Check task, so TokenContinuation runs after it on the App
            // Check executor.
            val task = appCheck.pendingTask.continueWithTask(appCheck.executor, TokenContinuation(appCheck))
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { continuation.resume(it) }
            // With no executor given, this listener runs on the Task's default main-thread
            // executor.
            task.addOnFailureListener { continuation.resumeWithException(it) }
        }
        // reason.element is read when the post is sent.
        ApiServiceProvider.get().reportComment(
            comment.id,
            reason.element,
            token,
            Prefs.getUserUuid().get(),
            Prefs.appUserSession.get(),
            AppConstants.deviceID,
        )
    } catch (e: Exception) {
        // Errors never reach the caller, so submitCommentReport cannot tell whether the report was
        // sent.
        e.printStackTrace()
    }
}
