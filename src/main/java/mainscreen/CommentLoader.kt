/*
 * A suspend block run in a coroutine scope: the replies request runs on the IO dispatcher, and the
 * result is applied to the adapter back on the caller's dispatcher once withContext returns. A
 * failed answer shows a toast and leaves the adapter unchanged.
 */
package mainscreen

import api.ApiServiceProvider
import app.main.util.deviceHash
import app.settings.AppConstants
import app.settings.Prefs
import app.stream.adapter.CommentAdapter
import ixrerio.app.ixrerio.model.anime.AnimeComment
import ixrerio.app.ixrerio.ui.main.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import toasts.ToastUtils

/**
 * Fills the thread sheet: the comment's replies (comment/replies/{id}) go into the adapter after
 * its two fixed rows. With expand (a reply notification), the list then shows the newest reply.
 */
class CommentLoader(
    @Suppress("UNUSED_PARAMETER") activity: MainActivity,
    private val comment: AnimeComment,
    private val adapter: CommentAdapter,
    private val expand: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val resp = withContext(Dispatchers.IO) {
                ApiServiceProvider.get().getCommentReplies(comment.id, deviceHash(), Prefs.getUserUuid().get(),
                    Prefs.appUserSession.get(), AppConstants.getAndroidId())
            }
            // An unsuccessful answer returns before the adapter is touched, so replies already
            // shown stay; the server's message is preferred to the fixed text.
            if (!resp.isSuccess) {
                ToastUtils.show(resp.message ?: "Gagal memuat balasan", -1)
                return
            }
            // A null data list becomes an empty one, so no replies are listed.
            val replies = ArrayList<Any?>(resp.data ?: emptyList())
            adapter.replies = replies
            adapter.notifyDataSetChanged()
            if (expand && replies.isNotEmpty()) {
                // The position is offset by the two fixed rows. With 3 replies, rows 0 and 1 are
                // fixed and the newest reply sits at 3 + 1 = 4.
                adapter.recyclerView?.scrollToPosition(replies.size + 1)
            }
        } catch (e: Exception) {
            // Any exception from the request or the adapter update is only printed, and the sheet
            // keeps what it showed.
            e.printStackTrace()
        }
    }
}
