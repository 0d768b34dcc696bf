// Stands in for the ads SDK's event-report task: hands the asset key and its query pairs, as
// "key?name=value&...", to the pinger.
package adsdk;

import android.net.Uri;
import android.util.Pair;

public final class AdEventReport implements Runnable {
    private final AdEventPinger pinger;
    private final String assetKey;
    private final Pair<String, String>[] pairs;

    public AdEventReport(AdEventPinger pinger, String assetKey, Pair<String, String>[] pairs, int kind) {
        this.pinger = pinger;
        this.assetKey = assetKey;
        this.pairs = pairs;
    }

    @Override
    public void run() {
        Uri.Builder builder = new Uri.Builder().path(assetKey);
        for (Pair<String, String> pair : pairs) {
            builder.appendQueryParameter(pair.first, pair.second);
        }
        pinger.ping(builder.build().toString());
    }
}
