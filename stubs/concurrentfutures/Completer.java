// Stands in for androidx.concurrent's CallbackToFutureAdapter.Completer, whose fields are
// package-private: tag, future, cancellationFuture and attemptedSetting; set(value) as the library
// does it.
package concurrentfutures;

public final class Completer {
    public Object tag;
    public SafeFuture future;
    public Object cancellationFuture;
    public boolean attemptedSetting;

    public Completer(Object tag, SafeFuture future) {
        this.tag = tag;
        this.future = future;
    }

    public boolean set(Object value) {
        attemptedSetting = true;
        SafeFuture future = this.future;
        boolean set = future != null && future.delegate.complete(value);
        if (set) {
            tag = null;
            this.future = null;
            cancellationFuture = null;
        }
        return set;
    }
}
