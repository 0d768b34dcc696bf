// Stands in for the measurement SDK's component base: host is the service host that owns the
// component; checkOnWorkerThread() is its on-worker-thread check, which passes here.
package measurement;

public abstract class ServiceComponent {
    public final Object host;

    public ServiceComponent(Object host) {
        this.host = host;
    }

    public void checkOnWorkerThread() {
    }
}
