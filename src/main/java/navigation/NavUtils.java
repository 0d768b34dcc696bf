package navigation;

import android.view.View;

import androidx.navigation.Navigation;

import app.ui.callbacks.EventBus;

/** Finds the screens' navigation (app.ui.callbacks.EventBus) under the name some callers use. */
public final class NavUtils {
    private NavUtils() {
    }

    public static EventBus from(View owner) {
        return new EventBus(Navigation.findNavController(owner));
    }

    public static EventBus findNavController(View owner) {
        return from(owner);
    }
}
