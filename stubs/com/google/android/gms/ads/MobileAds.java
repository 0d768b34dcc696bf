// Stands in for the ads SDK's start-up (MobileAds.initialize): no ad server is reached, so it only
// records that it ran; no ad is ever loaded.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    public static volatile boolean initialized;

    private MobileAds() {
    }

    public static void initialize(Context context) {
        initialized = true;
    }
}
