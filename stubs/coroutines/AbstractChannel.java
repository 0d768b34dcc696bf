// Stands in for kotlinx.coroutines.AbstractCoroutine as the code's channel coroutines use it,
// under the names they call: context, cancelMessage (cancellationExceptionMessage), a
// cancelInternal taking the CancellationException, handleException (onCancelled) and onResult
// (onCompleted). Everything else is the real AbstractCoroutine.
package coroutines;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.ExceptionsKt;

public abstract class AbstractChannel extends AbstractCoroutine<Object> {
    public final CoroutineContext context;

    public AbstractChannel(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
        this.context = getContext();
    }

    public final String cancelMessage() {
        return cancellationExceptionMessage();
    }

    public abstract void cancelInternal(CancellationException cancellationException);

    public abstract void handleException(Throwable th, boolean handled);

    public abstract void onResult(Object value);

    @Override
    public final void cancelInternal(Throwable cause) {
        cancelInternal(cause instanceof CancellationException ? (CancellationException) cause : ExceptionsKt.CancellationException(cause.getMessage(), cause));
    }

    @Override
    protected final void onCancelled(Throwable cause, boolean handled) {
        handleException(cause, handled);
    }

    @Override
    protected final void onCompleted(Object value) {
        onResult(value);
    }
}
