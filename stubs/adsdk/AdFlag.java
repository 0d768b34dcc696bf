// Stands in for one of the ads SDK's feature flags: SHOULD_LOG_EVENT gates ad-event reporting and
// is off (no ad service is reached here).
package adsdk;

public final class AdFlag {
    public static final AdFlag SHOULD_LOG_EVENT = new AdFlag(Boolean.FALSE);

    public volatile Object value;

    public AdFlag(Object value) {
        this.value = value;
    }
}
