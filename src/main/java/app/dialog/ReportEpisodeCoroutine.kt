package app.dialog

import android.app.Dialog
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * The episode report's send step, the same shape as submitCommentReport: the dialog closes and
 * onDone runs, then the reason goes out with the episode's id (report/episode).
 */
class ReportEpisodeCoroutine(
    private val dialog: Dialog,
    private val onDone: () -> Any?,
    private val episodeId: Long,
    private val reason: Ref.IntRef,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        dialog.dismiss()
        onDone()
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO, sendEpisodeReport(episodeId, reason))
    }
}
