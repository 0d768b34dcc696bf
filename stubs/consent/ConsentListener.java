// Stands in for the consent update's success callback: no consent form is ever required here,
// so once ads may be requested it starts the ads SDK.
package consent;

import android.app.Activity;

import L4.ConsentUpdateListener;
import L4.S_2;
import ads.AdsInitializer;

public final class ConsentListener implements ConsentUpdateListener {
    private final Activity activity;
    private final S_2 information;

    public ConsentListener(Activity activity, int kind, S_2 information) {
        this.activity = activity;
        this.information = information;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        if (information.a()) {
            AdsInitializer.initialize(activity);
        }
    }
}
