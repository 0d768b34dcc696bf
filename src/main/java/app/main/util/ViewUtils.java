package app.main.util;

import android.widget.TextView;

/** util.ViewUtils under the name the home adapter uses. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void ellipsize(TextView view) {
        util.ViewUtils.ellipsize(view);
    }

    public static String formatViews(long count) {
        return util.ViewUtils.formatViews(count);
    }
}
