// Stands in for the ads SDK's event-report task (kind 17): hands the asset key and its query
// pairs, as "key?name=value&...", to the pinger.
package L4;

import android.net.Uri;
import android.util.Pair;

import com.google.android.gms.internal.ads.Il;

public final class s_2 implements Runnable {
    private final Il pinger;
    private final String assetKey;
    private final Pair<String, String>[] pairs;

    public s_2(Il pinger, String assetKey, Pair<String, String>[] pairs, int kind) {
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
        pinger.a(builder.build().toString());
    }
}
