package views;

import android.view.View;

import util.ViewUtils;

/** ViewUtils.show under the name the browse screen uses. */
public final class ViewVisibility {
    private ViewVisibility() {
    }

    public static void show(View view) {
        ViewUtils.show(view);
    }
}
