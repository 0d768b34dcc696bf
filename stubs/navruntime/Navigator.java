// Stands in for androidx.navigation's Navigator (navigation 2.4+): navigate (by default the
// destination itself) and its state.
package navruntime;

import android.os.Bundle;

import F1.N_2;

public class Navigator {
    private final NavigatorState state;

    public Navigator(NavigatorState state) {
        this.state = state;
    }

    public NavDestination navigate(NavDestination destination, Bundle args, N_2 navOptions) {
        return destination;
    }

    public NavigatorState getState() {
        return state;
    }
}
