// Stands in for androidx.navigation's NavDestination as navigation 2.4+'s internals read it (the
// class path has navigation 2.3.5): J its id, D its parent graph, f() = addInDefaultArgs (no default
// arguments are declared here), L the companion's value.
package F1;

import android.os.Bundle;

public class F_2 {
    public static int L;
    public final int J;
    public I_2 D;

    public F_2(int id) {
        this.J = id;
    }

    public Bundle f(Bundle args) {
        if (args == null) {
            return null;
        }
        Bundle result = new Bundle();
        result.putAll(args);
        return result;
    }
}
