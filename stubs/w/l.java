// Stands in for androidx.concurrent's CallbackToFutureAdapter.SafeFuture: D the future it resolves
// (j = setException), here a CompletableFuture.
package w;

import java.util.concurrent.CompletableFuture;

public final class l {
    public final Delegate D = new Delegate();

    public static final class Delegate extends CompletableFuture<Object> {
        public boolean j(Throwable error) {
            return completeExceptionally(error);
        }
    }
}
