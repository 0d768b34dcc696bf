package app.main.util;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;

import ixrerio.app.ixrerio.ui.main.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivityChecker {

    public final ConsentInformation consentInformation;
    public final MainActivity activity;

    public MainActivityChecker(ConsentInformation consentInformation, MainActivity mainActivity) {
        this.consentInformation = consentInformation;
        this.activity = mainActivity;
    }

    /**
     * Starts the ads SDK for the activity only when the consent information allows ads.
     * Otherwise it does nothing.
     */
    public final void runIfEnabled() {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        if (this.consentInformation.canRequestAds()) {
            MobileAds.initialize(mainActivity);
        }
    }
}
