// Stands in for the consent SDK's ConsentInformation: c is its lock, d the "update requested"
// flag, b the core, and a() canRequestAds (true once consent is not required or obtained).
package L4;

public final class S_2 {
    public final Object c = new Object();
    public boolean d;
    public final ConsentCore b;

    public S_2(ConsentCore core) {
        this.b = core;
    }

    public boolean a() {
        int status = b.status;
        return status == ConsentCore.NOT_REQUIRED || status == ConsentCore.OBTAINED;
    }
}
