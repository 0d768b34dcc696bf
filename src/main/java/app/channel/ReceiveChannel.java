/*
 * Receiving side of a channel: it can be cancelled or iterated over its elements.
 */
package app.channel;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.channels.ChannelIterator;

public interface ReceiveChannel {
    void cancel(CancellationException cancellationException);

    ChannelIterator iterator();
}
