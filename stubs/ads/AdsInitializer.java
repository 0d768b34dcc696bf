// Stands in for the ads SDK's start-up (MobileAds.initialize): no ad server is reached, so it only
// records that it ran; no ad is ever loaded.
package ads;

import android.content.Context;

public final class AdsInitializer {
    public static volatile boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }
}
