package app.main.util

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import api.ApiServiceProvider
import api.handle
import app.settings.AppConstants
import app.settings.Prefs
import app.stream.adapter.CommentAdapter
import app.stream.finishPost
import app.util.GeneralUtils
import com.android.billingclient.api.Purchase
import ixrerio.app.ixrerio.R
import ixrerio.app.ixrerio.model.anime.AnimeComment
import ixrerio.app.ixrerio.model.user.AppUser
import ixrerio.app.ixrerio.model.user.CommentBody
import ixrerio.app.ixrerio.ui.main.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private fun MainActivity.controller(): MainViewModel = ViewModelProvider(this).get(MainViewModel::class.java)

/**
 * A purchase handed over by billing: hands it to user/premium/consume, which answers with the new
 * premium end time, and stores that on the user.
 */
class ItemClickListener(private val activity: MainActivity, private val purchase: Purchase, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val controller = activity.controller()
        val premiumUntil = GeneralUtils.retryWithBackoff({ controller.refreshSession() }, {
            val resp = ApiServiceProvider.get().consumePremium(purchase.productId.toIntOrNull() ?: 0, purchase.purchaseToken,
                purchase.orderId.orEmpty(), deviceHash(), Prefs.getUserUuid().get(), Prefs.appUserSession.get(), AppConstants.deviceID)
            if (!resp.isSuccess) handle(resp)
            resp.data
        }) ?: return
        val user = Prefs.appUser.get() as AppUser? ?: return
        val updated = user.copy(premium = premiumUntil)
        Prefs.appUser.set(updated)
        controller.userLiveData.value = updated
        controller.status.value = null
    }
}

/** A reply deleted from the reply sheet: deletes it on the server, then drops it from the sheet. */
class DeleteReplyJob(private val activity: MainActivity, private val commentId: Long, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val controller = activity.controller()
        GeneralUtils.retryWithBackoff({ controller.refreshSession() }, {
            val resp = ApiServiceProvider.get().deleteComment(commentId, deviceHash(), Prefs.getUserUuid().get(),
                Prefs.appUserSession.get(), AppConstants.deviceID)
            if (!resp.isSuccess) handle(resp)
            resp.data
        }) ?: return
        val list = activity.bottomSheetDialog?.findViewById<RecyclerView>(R.id.recyclerView) ?: return
        val adapter = list.adapter as? CommentAdapter ?: return
        if (adapter.replies?.removeAll { (it as AnimeComment).id == commentId } == true) {
            adapter.comment.replies = maxOf(0, adapter.comment.replies - 1)
            adapter.notifyDataSetChanged()
        }
    }
}

/**
 * A reply written in the reply sheet: posts it under [comment] on the episode now playing, then
 * finishes it through finishPost (event "c"): subscribes to the thread's replies and hands the
 * new reply to [push], which shows it.
 */
class PostReplyJob(
    private val activity: MainActivity,
    private val content: String,
    private val comment: AnimeComment,
    private val push: Function1<Any?, Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val controller = activity.controller()
        val episode = controller.nowPlaying.value?.second ?: return
        Prefs.appUser.get() as AppUser? ?: return
        val resp = GeneralUtils.retryWithBackoff({ controller.refreshSession() }, {
            val resp = ApiServiceProvider.get().postComment(CommentBody(episode.id, content, comment.id), deviceHash(),
                Prefs.getUserUuid().get(), Prefs.appUserSession.get(), AppConstants.deviceID)
            if (!resp.isSuccess) handle(resp)
            resp
        })?.takeIf { it.data != null } ?: return
        comment.replies += 1
        scope.finishPost("c", comment.id, resp, content, push, null)
    }
}
