// Stands in for the measurement SDK's service client: checkOnWorkerThread() and checkConnected()
// are its thread and connection checks (they pass here), appMetadata() its app metadata, queue()
// queues a call to the service (here it runs at once).
package measurement;

public final class ServiceClient {
    private final String appId;

    public ServiceClient(String appId) {
        this.appId = appId;
    }

    public void checkOnWorkerThread() {
    }

    public void checkConnected() {
    }

    public AppMetadata appMetadata(boolean forceRefresh) {
        return new AppMetadata(appId);
    }

    public void queue(Runnable call) {
        call.run();
    }
}
