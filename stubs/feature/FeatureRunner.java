// Stands in for the ads SDK's start-up (MobileAds.initialize) as MainActivityChecker names it;
// hands on to ads.AdsInitializer.
package feature;

import android.content.Context;

import ads.AdsInitializer;

public final class FeatureRunner {
    private FeatureRunner() {
    }

    public static void run(Context context) {
        AdsInitializer.initialize(context);
    }
}
