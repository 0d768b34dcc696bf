/*
 * Wraps a channel inside a coroutine. Sends, receives, closes and cancellation go straight to the
 * delegate, and the coroutine's own end closes that delegate: a normal result closes it cleanly
 * and a failure closes it with the cause. Cancelling the wrapper cancels the delegate before the
 * coroutine itself.
 */
package app.channel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import coroutines.AbstractChannel;
import kotlinx.coroutines.JobCancellationException;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.channels.ChannelIterator;

import java.util.concurrent.CancellationException;

public final class DelegatingChannel extends AbstractChannel implements ChannelScope, Channel {
    public final Channel delegate;

    /**
     * Takes a BufferedChannel but stores it as the Channel that every forwarded call uses.
     */
    public DelegatingChannel(CoroutineContext coroutineContext, BufferedChannel channel) {
        super(coroutineContext, true);
        this.delegate = channel;
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        // Returns early once cancelled, so repeat calls don't cancel the delegate a second time.
        if (isCancelled()) {
            return;
        }
        // A null argument is replaced by a JobCancellationException that carries cancelMessage()
        // and this object as its job.
        cancelInternal(cancellationException != null ? cancellationException : new JobCancellationException(cancelMessage(), null, this));
    }

    @Override
    public final void cancelInternal(CancellationException cancellationException) {
        // The delegate is cancelled first and the coroutine second, so both end with the same
        // exception.
        this.delegate.cancel(cancellationException);
        cancelCoroutine(cancellationException);
    }

    @Override
    public final ChannelIterator iterator() {
        return this.delegate.iterator();
    }

    @Override
    public final Object send(Object element, Continuation continuation) {
        Object send = this.delegate.send(element, continuation);
        return send;
    }

    @Override
    public final boolean close(Throwable cause) {
        return this.delegate.close(cause);
    }

    @Override
    public final void handleException(Throwable cause, boolean handled) {
        // The exception is reported only when the delegate refuses it as a close cause and handled
        // is false.
        if (this.delegate.close(cause) || handled) {
            return;
        }
        CoroutineExceptionHandlerKt.handleCoroutineException(this.context, cause);
    }

    @Override
    public final Object trySend(Object element) {
        return this.delegate.trySend(element);
    }

    @Override
    public final void onResult(Object result) {
        // Normal completion closes the delegate with a null cause, which is a regular close rather
        // than a failure. The result value is ignored.
        this.delegate.close(null);
    }
}
