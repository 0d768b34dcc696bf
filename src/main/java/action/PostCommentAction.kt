/*
 * Sends a comment for the episode the fragment currently holds and hands a successful answer to
 * finishPost, together with the text, the push callback and the sending dialog. The dialog is
 * created before the request, which runs on the IO dispatcher within the view's lifecycle scope.
 * The failure branch and the exception handler each dismiss that dialog themselves.
 */
package action

import androidx.lifecycle.lifecycleScope
import api.ApiServiceProvider
import app.main.util.deviceHash
import app.player.PlayerFragment
import app.settings.AppConstants
import app.settings.Prefs
import app.stream.finishPost
import app.stream.sendingDialog
import dialogs.DialogUtils
import ixrerio.app.ixrerio.model.anime.AnimeComment
import ixrerio.app.ixrerio.model.user.CommentBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import toasts.ToastUtils

/**
 * Posts a comment on the episode on screen (user/comment/); once accepted it goes to push, which
 * puts it into the list. kind only tells instances apart.
 */
class PostCommentAction(
    private val fragment: PlayerFragment,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (String, Function1<AnimeComment, Any?>) -> Unit {

    override fun invoke(content: String, push: Function1<AnimeComment, Any?>) {
        // Returning here, before any dialog exists, means a missing animeDetailState or episode
        // leaves nothing to dismiss.
        val episode = fragment.animeDetailState?.second ?: return
        val dialog = sendingDialog(fragment.requireContext())
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            try {
                val resp = withContext(Dispatchers.IO) {
                    ApiServiceProvider.get().postComment(CommentBody(episode.id, content, null), deviceHash(),
                        Prefs.getUserUuid().get(), Prefs.appUserSession.get(), AppConstants.getAndroidId())
                }
                // A success flag without data counts as a failure, so finishPost is reached only
                // with non-null data.
                if (resp.isSuccess && resp.data != null) {
                    finishPost("e", 0L, resp, content, push, dialog)
                } else {
                    DialogUtils.dismiss(dialog)
                    // The server's message wins; the fixed text is used only when the message is
                    // null.
                    ToastUtils.show(resp.message ?: "Gagal mengirim komentar", -1)
                }
            } catch (e: Exception) {
                DialogUtils.dismiss(dialog)
                e.printStackTrace()
            }
        }
    }
}
