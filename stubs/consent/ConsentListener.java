// Stands in for the consent update's success callback: no consent form is ever required here,
// so once ads may be requested it starts the ads SDK.
package consent;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;

public final class ConsentListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    private final Activity activity;
    private final ConsentInformation information;

    public ConsentListener(Activity activity, int kind, ConsentInformation information) {
        this.activity = activity;
        this.information = information;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        if (information.canRequestAds()) {
            MobileAds.initialize(activity);
        }
    }
}
