package navigation;

import androidx.fragment.app.Fragment;

import androidx.navigation.fragment.NavHostFragment;

import app.ui.callbacks.EventBus;

/** Finds the screens' navigation (app.ui.callbacks.EventBus) under the name some callers use. */
public final class DialogBinding {
    private DialogBinding() {
    }

    public static EventBus findController(Fragment owner) {
        return new EventBus(NavHostFragment.findNavController(owner));
    }
}
