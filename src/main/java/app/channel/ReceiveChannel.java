package app.channel;

import java.util.concurrent.CancellationException;

/**
 * Receiving side: cancelling stops receiving, and iteration yields elements.
 */
public interface ReceiveChannel {
    void cancel(CancellationException cancellationException);

    ChannelIterator iterator();
}
