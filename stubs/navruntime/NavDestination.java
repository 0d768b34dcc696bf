// Stands in for androidx.navigation's NavDestination as navigation 2.4+'s internals read it (the
// class path has navigation 2.3.5): id, parent (its graph), addInDefaultArgs (no default arguments
// are declared here), and Companion, the value read for its companion object.
package navruntime;

import android.os.Bundle;

public class NavDestination {
    public static int Companion;
    public final int id;
    public NavGraph parent;

    public NavDestination(int id) {
        this.id = id;
    }

    public Bundle addInDefaultArgs(Bundle args) {
        if (args == null) {
            return null;
        }
        Bundle result = new Bundle();
        result.putAll(args);
        return result;
    }
}
