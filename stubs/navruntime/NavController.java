// Stands in for androidx.navigation's NavController (navigation 2.4+ internals): its context, graph,
// back stack (backQueue, whose lastOrNull() is the top entry), view model, host lifecycle state, and
// addEntryToBackStack (here the entry is pushed).
package navruntime;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

public class NavController {
    public final Context context;
    public NavGraph graph;
    public final BackQueue backQueue = new BackQueue();
    public Object viewModel;

    public NavController(Context context) {
        this.context = context;
    }

    public Lifecycle.State getHostLifecycleState() {
        return Lifecycle.State.INITIALIZED;
    }

    public void addEntryToBackStack(NavDestination node, Bundle args, NavBackStackEntry entry,
            List<?> restoredEntries) {
        backQueue.add(entry);
    }

    public static final class BackQueue extends ArrayList<NavBackStackEntry> {
        public NavBackStackEntry lastOrNull() {
            return isEmpty() ? null : get(size() - 1);
        }
    }
}
