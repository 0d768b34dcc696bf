// Stands in for the measurement SDK's delayed task (here the consent refresh): b(ms) schedules it;
// the stand-in only keeps the delays asked for.
package R4;

import java.util.ArrayList;
import java.util.List;

public final class l {
    public final List<Long> scheduled = new ArrayList<>();

    public synchronized void b(long delayMs) {
        scheduled.add(delayMs);
    }
}
