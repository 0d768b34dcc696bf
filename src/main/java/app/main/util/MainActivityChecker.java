package app.main.util;

import feature.FeatureRunner;
import settings.FeatureSettings;

import ixrerio.app.ixrerio.ui.main.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivityChecker {

    public final FeatureSettings settings;
    public final MainActivity activity;

    public MainActivityChecker(FeatureSettings settings, MainActivity mainActivity) {
        this.settings = settings;
        this.activity = mainActivity;
    }

    /**
     * Starts FeatureRunner for the activity only when the settings report the feature enabled.
     * Otherwise it does nothing.
     */
    public final void runIfEnabled() {
        int initialValue = MainActivity.initialValue;
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        if (this.settings.isEnabled()) {
            FeatureRunner.run(mainActivity);
        }
    }
}
