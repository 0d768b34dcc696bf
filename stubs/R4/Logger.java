// Stands in for the measurement SDK's log; its channels keep their messages in memory.
package R4;

import java.util.ArrayList;
import java.util.List;

public final class Logger {
    public final Channel Q = new Channel();

    public static final class Channel {
        public final List<String> messages = new ArrayList<>();

        public synchronized void f(String message) {
            messages.add(message);
        }
    }
}
