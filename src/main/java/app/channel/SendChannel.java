package app.channel;

import kotlin.coroutines.Continuation;

/**
 * Sending side: close returns whether this call closed the channel.
 */
public interface SendChannel {
    boolean close(Throwable th);

    Object send(Object obj, Continuation continuation);

    Object trySend(Object obj);
}
