// Stands in for the measurement SDK's service client: L() and P() are its thread and connection
// checks (they pass here), e0() its app metadata, U() queues a call to the service (here it runs
// at once).
package R4;

public final class R0_2 {
    private final String appId;

    public R0_2(String appId) {
        this.appId = appId;
    }

    public void L() {
    }

    public void P() {
    }

    public u1_2 e0(boolean forceRefresh) {
        return new u1_2(appId);
    }

    public void U(Runnable call) {
        call.run();
    }
}
