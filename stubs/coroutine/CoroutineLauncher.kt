// Stands in for kotlinx.coroutines' launch under the name the browse search code uses (with the
// default-argument mask, as R7.x_2.n).
package coroutine

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

object CoroutineLauncher {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Function2<*, *, *>, mask: Int): CancellableJob =
        R7.x_2.n(scope, context, start, block, mask) as CoroutineJob
}
