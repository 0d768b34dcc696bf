// Stands in for the ads SDK's event pinger: no ad server is reached, so each event URL is only
// kept in memory (sent).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class Il {
    public final List<String> sent = new ArrayList<>();

    public synchronized void a(String url) {
        sent.add(url);
    }
}
