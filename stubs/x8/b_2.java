// Stands in for navigation's Navigation under its obfuscated name (x8.b_2): p finds the nav
// controller of a view, wrapped as the app's EventBus.
package x8;

import android.view.View;

import androidx.navigation.Navigation;

import app.ui.callbacks.EventBus;

public final class b_2 {
    private b_2() {
    }

    public static EventBus p(View view) {
        return new EventBus(Navigation.findNavController(view));
    }
}
