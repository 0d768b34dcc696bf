// Stands in for the kotlinx.coroutines builder functions under an obfuscated name: n = launch
// (with the default-argument mask: bit 0 = default context, bit 1 = default start; the job comes
// back as a k0_2 handing on to the real one),
// b = CoroutineScope(context), e = delay, f = ensureActive.
package R7

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object x_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun n(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Any, mask: Int): k0_2 {
        val ctx = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        val st = if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.values()[start]
        return coroutine.CoroutineJob(scope.launch(ctx, st, block as suspend CoroutineScope.() -> Unit))
    }

    @JvmStatic
    fun b(context: CoroutineContext): CoroutineScope = kotlinx.coroutines.CoroutineScope(context)

    @JvmStatic
    suspend fun e(timeMillis: Long) = delay(timeMillis)

    @JvmStatic
    fun f(scope: CoroutineScope) = scope.ensureActive()
}
