// Stands in for the consent SDK's core: the consent status and the executor (E) that runs
// consent-info updates, here on the main thread. No consent server is reached.
package L4;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ConsentCore {
    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;
    public static final int OBTAINED = 3;

    public final Object E;
    public volatile int status = UNKNOWN;

    public ConsentCore() {
        Handler handler = new Handler(Looper.getMainLooper());
        E = (Executor) handler::post;
    }
}
