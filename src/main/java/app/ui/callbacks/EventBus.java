package app.ui.callbacks;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;

/**
 * The screens' navigation: every call hands on to the NavController of the nav host that owns the
 * view or fragment it was found from.
 */
public final class EventBus {
    public final NavController controller;

    public EventBus(NavController controller) {
        this.controller = controller;
    }

    public void navigate(NavDirections directions) {
        this.controller.navigate(directions);
    }

    // Callers give navigate navigation.NavOptions (or null) and navigateTo the real NavOptions; one
    // overload each, so navigate(id, args, null) is not ambiguous.
    public void navigate(int destinationId, Bundle args, navigation.NavOptions options) {
        navigateTo(destinationId, args, options == null ? null : options.options);
    }

    public void navigateTo(int destinationId, Bundle args, NavOptions options) {
        this.controller.navigate(destinationId, args, options);
    }
}
