// Stands in for the measurement SDK's scheduler; checkOnWorkerThread() is its on-worker-thread
// check, which passes here.
package measurement;

public final class Scheduler {
    public void checkOnWorkerThread() {
    }
}
