// Stands in for the measurement SDK's component base: D is the host that owns the component;
// L() is its on-worker-thread check, which passes here.
package E2;

public abstract class f_2 {
    public final Object D;

    public f_2(Object host) {
        this.D = host;
    }

    public void L() {
    }
}
