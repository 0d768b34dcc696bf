/*
 * Sending side of a channel, with suspending and immediate sends, and closing with a cause.
 */
package app.channel;

import kotlin.coroutines.Continuation;

public interface SendChannel {
    boolean close(Throwable cause);

    Object send(Object element, Continuation continuation);

    Object trySend(Object element);
}
