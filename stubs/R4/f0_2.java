// Stands in for the measurement SDK's scheduler; L() is its on-worker-thread check, which passes
// here.
package R4;

public final class f0_2 {
    public void L() {
    }
}
