/*
 * Deletes one comment when invoked. The delete request runs on the IO dispatcher inside the
 * fragment view's lifecycle scope, and DeleteCommentCoroutine is launched in that same scope to
 * take the comment off the screen only when the answer reports success. A failed answer shows the
 * server's message, or a fixed fallback text, as a toast; a thrown exception is only printed.
 */
package action

import androidx.lifecycle.lifecycleScope
import api.ApiServiceProvider
import app.main.util.deviceHash
import app.player.DeleteCommentCoroutine
import app.player.PlayerFragment
import app.settings.AppConstants
import app.settings.Prefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import toasts.ToastUtils

/**
 * Runs when the user confirms deleting one of the episode's comments: user/comment/delete, then
 * the comment leaves the list (DeleteCommentCoroutine). kind only tells instances apart.
 */
class DeleteCommentAction(
    private val fragment: PlayerFragment,
    private val commentId: Long,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {

    override fun invoke() {
        // The scope belongs to the view lifecycle, so both the request and the follow-up coroutine
        // end when the fragment's view is destroyed.
        val scope = fragment.viewLifecycleOwner.lifecycleScope
        scope.launch {
            try {
                val resp = withContext(Dispatchers.IO) {
                    ApiServiceProvider.get().deleteComment(commentId, deviceHash(),
                        Prefs.getUserUuid().get(), Prefs.appUserSession.get(), AppConstants.getAndroidId())
                }
                if (resp.isSuccess) {
                    // The unchecked cast lets launch take DeleteCommentCoroutine as its suspend
                    // block.
                    @Suppress("UNCHECKED_CAST")
                    scope.launch(block = DeleteCommentCoroutine(fragment, commentId, null) as suspend CoroutineScope.() -> Unit)
                } else {
                    ToastUtils.show(resp.message ?: "Gagal menghapus komentar", -1)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
