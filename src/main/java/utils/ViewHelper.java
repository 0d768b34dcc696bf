package utils;

import android.view.View;
import android.widget.ImageView;

import util.ViewUtils;

/** ViewUtils under the name the dialog and profile code uses. */
public final class ViewHelper {
    private ViewHelper() {
    }

    public static void show(View view) {
        ViewUtils.show(view);
    }

    public static void animateIcon(ImageView icon) {
        ViewUtils.animateIcon(icon);
    }
}
