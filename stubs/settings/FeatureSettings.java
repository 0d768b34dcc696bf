// Stands in for the consent SDK's ConsentInformation as MainActivityChecker names it: isEnabled is
// canRequestAds, handed on to L4.S_2.a().
package settings;

import L4.S_2;

public final class FeatureSettings {
    public final S_2 consentInformation;

    public FeatureSettings(S_2 consentInformation) {
        this.consentInformation = consentInformation;
    }

    public boolean isEnabled() {
        return consentInformation.a();
    }
}
