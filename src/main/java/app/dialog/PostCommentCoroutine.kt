package app.dialog

import data.DeviceInfo
import app.settings.Prefs
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import network.apiService
import ixrerio.app.ixrerio.model.anime.AnimeComment

fun postCommentCoroutine(
    comment: AnimeComment,
    value: Ref.IntRef,
): suspend CoroutineScope.() -> Unit = {
    try {
        // Suspends until the token task finishes; a failure surfaces as an exception in the catch
        // below.
        val token = suspendCancellableCoroutine<String> { continuation ->
            val instance = X5.c_2.a()
            val task = instance.j.h(instance.h, I6.u_2(instance))
            task.f(V4.i_2.a) { continuation.resume(it) }
            task.d { continuation.resumeWithException(it) }
        }
        // value.element is read when the post is sent.
        apiService().postComment(
            comment.id,
            value.element,
            token,
            Prefs.userId().get(),
            Prefs.userToken.get(),
            DeviceInfo.deviceID,
        )
    } catch (e: Exception) {
        // Every exception, including a failed post, is only printed; the caller gets no signal.
        e.printStackTrace()
    }
}
