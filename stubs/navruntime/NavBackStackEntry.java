// Stands in for androidx.navigation's NavBackStackEntry (navigation 2.4+ internals): its
// destination and arguments; create is its companion's create, a new entry for the destination and
// arguments (the context, host state and view model are not kept here).
package navruntime;

import android.content.Context;
import android.os.Bundle;

public final class NavBackStackEntry {
    public final NavDestination destination;
    private final Bundle arguments;

    public NavBackStackEntry(NavDestination destination, Bundle arguments) {
        this.destination = destination;
        this.arguments = arguments;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public static NavBackStackEntry create(Context context, NavDestination destination, Bundle arguments,
            Object hostLifecycleState, Object viewModel) {
        return new NavBackStackEntry(destination, arguments);
    }
}
