package app.dialog

import data.DeviceInfo
import app.settings.Prefs
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import network.apiService

fun postCommentByIdCoroutine(
    id: Long,
    value: Ref.IntRef,
): suspend CoroutineScope.() -> Unit = {
    try {
        // Suspends until the token task finishes; a failure is thrown into the catch below.
        val token = suspendCancellableCoroutine<String> { continuation ->
            val instance = X5.c_2.a()
            val task = instance.j.h(instance.h, I6.u_2(instance))
            task.f(V4.i_2.a) { continuation.resume(it) }
            task.d { continuation.resumeWithException(it) }
        }
        apiService().postCommentById(
            id,
            value.element,
            token,
            Prefs.userId().get(),
            Prefs.userToken.get(),
            DeviceInfo.deviceID,
        )
    } catch (e: Exception) {
        // Failures are printed only; nothing reports them to the caller.
        e.printStackTrace()
    }
}
