// Stands in for the measurement SDK's session component: prefs() the stored preferences, log() the
// log, consentRefreshTask the delayed consent refresh.
package measurement;

public final class Session extends ServiceComponent {
    public DelayedTask consentRefreshTask = new DelayedTask();

    public Session(MeasurementHost host) {
        super(host);
    }

    public StoredPrefs prefs() {
        return ((MeasurementHost) host).prefs;
    }

    public MeasurementLog log() {
        return ((MeasurementHost) host).log;
    }
}
