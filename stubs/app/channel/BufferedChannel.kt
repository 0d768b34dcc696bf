// Stands in for kotlinx.coroutines.channels.BufferedChannel (internal to kotlinx): the code's
// Channel over a real kotlinx channel of the given capacity, to which every call hands on.
package app.channel

import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ChannelIterator

class BufferedChannel(capacity: Int) : Channel {
    private val channel = kotlinx.coroutines.channels.Channel<Any?>(capacity)

    override suspend fun send(obj: Any?): Any? = channel.send(obj)

    /** The kotlinx ChannelResult, boxed. */
    override fun trySend(obj: Any?): Any? = channel.trySend(obj)

    override fun close(th: Throwable?): Boolean = channel.close(th)

    override fun cancel(cancellationException: CancellationException?) = channel.cancel(cancellationException)

    override fun iterator(): ChannelIterator<Any?> = channel.iterator()
}
