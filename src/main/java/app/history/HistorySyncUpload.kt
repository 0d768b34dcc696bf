/*
 * Deletes the given histories on the server. It serializes their ids to a JSON array, awaits an
 * App Check token, and calls deleteHistories with the stored user and device identifiers. A failed
 * response goes to handle and stops there. On success it switches to the main dispatcher and runs
 * historyCacheFetch, which calls onDeleted before resetting and refetching the view model.
 */
package app.history

import api.ApiServiceProvider
import api.handle
import com.google.android.gms.tasks.TaskExecutors
import app.main.util.MainViewModel
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import app.settings.AppConstants
import app.settings.Prefs.appUserSession
import app.settings.Prefs.getUserUuid
import com.google.firebase.appcheck.FirebaseAppCheck
import appcheck.TokenContinuation
import util.JsonHelper
import ixrerio.app.ixrerio.model.user.PanelHistory

internal suspend fun historySyncUpload(
    items: List<PanelHistory>,
    onDeleted: () -> Unit,
    viewModel: HistoryViewModel,
    panel: MainViewModel,
) {
    // Only the ids are sent, so the payload is a JSON array of those values.
    val ids = items.map { it.id }
    val payload = JsonHelper.gson.toJson(ids)
    // Suspends until the token task completes. A failure resumes with its exception, so it
    // reaches retryWithBackoff.
    val token = suspendCancellableCoroutine<String> { cont ->
        val appCheck = FirebaseAppCheck.getInstance()
        val task = appCheck.pendingTask.continueWithTask(appCheck.executor, TokenContinuation(appCheck))
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { cont.resume(it) }
        task.addOnFailureListener { cont.resumeWithException(it) }
    }

    val resp = ApiServiceProvider.get().deleteHistories(
        payload,
        token,
        getUserUuid().get(),
        appUserSession.get(),
        AppConstants.deviceID,
    )
    if (!resp.isSuccess) {
        handle(resp)
        return
    }
    // The clear callback and refetch run on Dispatchers.Main rather than on the thread where the
    // request resumed.
    withContext(Dispatchers.Main) {
        historyCacheFetch(onDeleted, viewModel, panel)
    }
}
