package views;

import android.view.View;

import util.ViewUtils;

/** ViewUtils.show under the name the genre screen uses. */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    public static void show(View view) {
        ViewUtils.show(view);
    }
}
