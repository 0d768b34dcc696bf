/*
 * Fetches one page of histories. It first awaits an App Check token, then calls getHistories with
 * pageIndex as the limit plus the stored user and device identifiers. On success it clears
 * isFetching, advances pageIndex, sets endReached when count is zero or less, and posts current
 * plus the new page. A failed response goes to handle.
 */
package app.history

import api.ApiServiceProvider
import api.handle
import com.google.android.gms.tasks.TaskExecutors
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import app.settings.AppConstants
import app.settings.Prefs.appUserSession
import app.settings.Prefs.getUserUuid
import com.google.firebase.appcheck.FirebaseAppCheck
import appcheck.TokenContinuation
import ixrerio.app.ixrerio.model.user.PanelHistory

internal suspend fun historyPageFetch(vm: HistoryViewModel, current: List<PanelHistory>) {
    val token = suspendCancellableCoroutine<String> { cont ->
        val appCheck = FirebaseAppCheck.getInstance()
        val task = appCheck.pendingTask.continueWithTask(appCheck.executor, TokenContinuation(appCheck))
        // Success resumes on the main-thread executor; a failure resumes with the exception, so
        // the request is never sent.
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { cont.resume(it) }
        task.addOnFailureListener { cont.resumeWithException(it) }
    }
    val api = ApiServiceProvider.get()
    // This value grows by one after each successful page.
    val limit = vm.pageIndex
    val resp = api.getHistories(
        limit,
        token,
        getUserUuid().get(),
        appUserSession.get(),
        AppConstants.deviceID,
    )

    if (resp.isSuccess) {
        vm.isFetching = false
        vm.pageIndex++

        if (resp.count <= 0L) {
            vm.endReached = true
        }

        // The new page is appended after the histories already held, so older pages keep their
        // place.
        val merged = current + resp.data!!
        vm.resultLiveData.postValue(merged)
        return
    }

    handle(resp)
}
