// Stands in for the measurement SDK's app metadata (the app id) sent with each service call.
package R4;

public final class u1_2 {
    public final String appId;

    public u1_2(String appId) {
        this.appId = appId;
    }
}
