// Stands in for the measurement SDK's log; its channel keeps the messages in memory.
package measurement;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementLog {
    public final Channel channel = new Channel();

    public static final class Channel {
        public final List<String> messages = new ArrayList<>();

        public synchronized void write(String message) {
            messages.add(message);
        }
    }
}
