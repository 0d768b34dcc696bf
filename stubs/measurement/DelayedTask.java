// Stands in for the measurement SDK's delayed task (here the consent refresh): schedule(ms)
// schedules it; the stand-in only keeps the delays asked for.
package measurement;

import java.util.ArrayList;
import java.util.List;

public final class DelayedTask {
    public final List<Long> scheduled = new ArrayList<>();

    public synchronized void schedule(long delayMs) {
        scheduled.add(delayMs);
    }
}
