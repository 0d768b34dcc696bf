// Stands in for androidx.navigation's Navigator (navigation 2.4+): navigate (by default the
// destination itself) and its state.
package navruntime;

import android.os.Bundle;

import androidx.navigation.NavOptions;

public class Navigator {
    private final NavigatorState state;

    public Navigator(NavigatorState state) {
        this.state = state;
    }

    public NavDestination navigate(NavDestination destination, Bundle args, NavOptions navOptions) {
        return destination;
    }

    public NavigatorState getState() {
        return state;
    }
}
