// Stands in for the measurement SDK's app metadata (the app id) sent with each service call.
package measurement;

public final class AppMetadata {
    public final String appId;

    public AppMetadata(String appId) {
        this.appId = appId;
    }
}
