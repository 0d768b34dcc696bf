/*
 * Both overloads wrap the NavController found for the owner in a new EventBus on each call. One
 * searches the view's ancestors, the other the fragment hierarchy.
 */
package navigation;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import app.ui.callbacks.EventBus;

/** Finds the screens' navigation (app.ui.callbacks.EventBus) from a view or a fragment. */
public final class NavUtils {
    private NavUtils() {
    }

    public static EventBus from(View owner) {
        return new EventBus(Navigation.findNavController(owner));
    }

    public static EventBus from(Fragment owner) {
        return new EventBus(NavHostFragment.findNavController(owner));
    }
}
