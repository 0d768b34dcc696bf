// Stands in for kotlinx.coroutines.Dispatchers under the name the code uses (defaultScheduler =
// Default, background = IO).
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class CoroutineDispatchers {
    public static final DefaultScheduler defaultScheduler = DefaultScheduler.INSTANCE;
    public static final CoroutineDispatcher background = Dispatchers.getIO();

    private CoroutineDispatchers() {
    }
}
