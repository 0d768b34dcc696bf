// Stands in for the measurement SDK's session component: J() the stored preferences, j() the log,
// W the consent refresh task.
package R4;

public final class z0_2 extends E2.f_2 {
    public l W = new l();

    public z0_2(k0_2 host) {
        super(host);
    }

    public P0_2 J() {
        return ((k0_2) D).Q;
    }

    public Logger j() {
        return ((k0_2) D).logger;
    }
}
