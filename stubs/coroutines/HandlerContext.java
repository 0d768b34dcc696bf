// Stands in for kotlinx.coroutines.android.HandlerContext with its Handler readable: the
// dispatcher state built on a Handler, kept in handler (only the Handler is read; the real class keeps
// it private).
package coroutines;

import android.os.Handler;

public final class HandlerContext {
    public final Handler handler;

    public HandlerContext(Handler handler) {
        this.handler = handler;
    }
}
