package app.state;

import android.view.View;

import util.ViewUtils;

/** Shows a set of views (ViewUtils.showViews) under the name the episode rows use. */
public final class ViewStateUtils {
    private ViewStateUtils() {
    }

    public static void apply(View... views) {
        ViewUtils.showViews(views);
    }
}
