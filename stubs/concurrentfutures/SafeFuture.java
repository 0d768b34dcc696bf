// Stands in for androidx.concurrent's CallbackToFutureAdapter.SafeFuture (a package-private class):
// delegate is the future it resolves (setException fails it), here a CompletableFuture.
package concurrentfutures;

import java.util.concurrent.CompletableFuture;

public final class SafeFuture {
    public final Delegate delegate = new Delegate();

    public static final class Delegate extends CompletableFuture<Object> {
        public boolean setException(Throwable error) {
            return completeExceptionally(error);
        }
    }
}
