/*
 * Checks DelegatingChannel over a BufferedChannel delegate. Elements sent through it reach the
 * delegate, and completing it with a successful result closes the delegate. cancel(null) cancels
 * the delegate, so reading from it fails with a JobCancellationException. It also checks the
 * format of Waiter's toString.
 */
package app.channel

import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlin.coroutines.EmptyCoroutineContext

// Under Robolectric: kotlinx.coroutines probes android.os.Build, which must not be initialized
// outside the Android sandbox.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DelegatingChannelTest {

    @Test
    fun forwardsToTheDelegateAndClosesItOnCompletion() = runBlocking {
        val delegate = BufferedChannel(8)
        val channel = DelegatingChannel(EmptyCoroutineContext, delegate)
        channel.send("a")
        channel.trySend("b")
        channel.resumeWith(Result.success(Unit))
        // Completion closed the delegate (with no cause), so the queued elements drain and end.
        assertFalse(delegate.close(null))
        val seen = mutableListOf<Any?>()
        val it = channel.iterator()
        // The loop ends only because the delegate is closed; on an open channel hasNext would
        // suspend once the two elements are read.
        while (it.hasNext()) seen += it.next()
        assertEquals(listOf("a", "b"), seen)
    }

    @Test
    fun cancelCancelsTheDelegateWithAJobCancellation() = runBlocking {
        val delegate = BufferedChannel(8)
        val channel = DelegatingChannel(EmptyCoroutineContext, delegate)
        channel.cancel(null)
        assertTrue(channel.isCancelled)
        val failure = runCatching { delegate.iterator().hasNext() }.exceptionOrNull()
        // The exception is matched by its simple class name rather than by type.
        assertEquals("JobCancellationException", failure?.javaClass?.simpleName)
    }

    @Test
    fun waiterPrintsItsJob() {
        val job = Job()
        // The text wraps the job's own toString.
        assertEquals("WaiterEB($job)", Waiter(job).toString())
    }
}
