// Stands in for androidx.navigation's NavBackStackEntry (navigation 2.4+ internals): D its
// destination, a() its arguments.
package F1;

import android.os.Bundle;

public final class k {
    public final F_2 D;
    private final Bundle arguments;

    public k(F_2 destination, Bundle arguments) {
        this.D = destination;
        this.arguments = arguments;
    }

    public Bundle a() {
        return arguments;
    }
}
