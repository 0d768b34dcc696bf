package app.stream

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar
import app.main.util.ReplySubscribeAction
import app.settings.Prefs
import dialogs.DialogUtils
import ixrerio.app.ixrerio.model.anime.AnimeComment
import ixrerio.app.ixrerio.model.network.ResourceResponse
import ixrerio.app.ixrerio.model.user.AppUser
import ixrerio.app.ixrerio.model.user.profile.ProfileUser
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A small non-cancelable spinner shown while a comment or reply is being sent. */
internal fun sendingDialog(context: Context): Dialog {
    val dialog = DialogUtils.createDialog()
    dialog.setContentView(ProgressBar(context))
    dialog.setCancelable(false)
    dialog.show()
    return dialog
}

/** The stored user as a comment author, for a comment the user just posted. */
internal fun currentAuthor(): ProfileUser {
    val user = Prefs.appUser.get() as AppUser
    return ProfileUser(user.id, user.name, user.title, user.photo, user.premium, user.watch_time, Date())
}

/**
 * Finishes a post that user/comment/ accepted (its data is the new comment's id): the comment is
 * built locally, then ReplySubscribeAction subscribes to its reply topic (event "c": to threadId's
 * replies), pushes it into the list and closes the spinner.
 */
internal fun CoroutineScope.finishPost(
    event: String,
    threadId: Long,
    resp: ResourceResponse<Long>,
    content: String,
    push: Function1<AnimeComment, Any?>,
    dialog: Dialog?,
) {
    val comment = AnimeComment(resp.data!!, currentAuthor(), content, 0L, Date())
    @Suppress("UNCHECKED_CAST")
    launch(block = ReplySubscribeAction(event, threadId, resp, push, comment, dialog, null)
        as suspend CoroutineScope.() -> Unit)
}
