// Stands in for the ads SDK's event pinger: no ad server is reached, so each event URL is only
// kept in memory (sent).
package adsdk;

import java.util.ArrayList;
import java.util.List;

public final class AdEventPinger {
    public final List<String> sent = new ArrayList<>();

    public synchronized void ping(String url) {
        sent.add(url);
    }
}
