package util;

import android.widget.TextView;

/** ViewUtils under the name the content adapter uses. */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    public static void applyTitleStyle(TextView view) {
        ViewUtils.applyTitleStyle(view);
    }

    public static void styleDisclaimer(TextView view) {
        ViewUtils.styleDisclaimer(view);
    }

    public static String formatCount(long count) {
        return ViewUtils.formatCount(count);
    }
}
