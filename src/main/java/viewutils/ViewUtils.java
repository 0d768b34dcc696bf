package viewutils;

import android.widget.TextView;

/** util.ViewUtils under the name the detail screen uses. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void fitText(TextView view) {
        util.ViewUtils.fitText(view);
    }
}
