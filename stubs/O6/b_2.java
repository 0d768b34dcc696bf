// Stands in for NavBackStackEntry's companion (navigation 2.4+): i() = create, a new entry for the
// destination and arguments (the context, host state and view model are not kept here).
package O6;

import android.content.Context;
import android.os.Bundle;

import F1.F_2;
import F1.k;

public final class b_2 {
    private b_2() {
    }

    public static k i(Context context, F_2 destination, Bundle arguments, Object hostLifecycleState,
            Object viewModel) {
        return new k(destination, arguments);
    }
}
