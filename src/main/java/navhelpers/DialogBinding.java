package navhelpers;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.callbacks.EventBus;

/** Finds the screens' navigation (app.ui.callbacks.EventBus) under the name the home screen uses. */
public final class DialogBinding {
    private DialogBinding() {
    }

    public static EventBus findNavController(Fragment owner) {
        return new EventBus(NavHostFragment.findNavController(owner));
    }
}
