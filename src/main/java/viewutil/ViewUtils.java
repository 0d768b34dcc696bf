package viewutil;

import android.widget.TextView;
import kotlin.jvm.functions.Function1;

/** util.ViewUtils under the name the stream adapter uses. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static String formatViews(long count) {
        return util.ViewUtils.formatViews(count);
    }

    public static String formatNumber(long count) {
        return util.ViewUtils.formatNumber(count);
    }

    public static void bindLinks(TextView view, Function1 onPosition) {
        util.ViewUtils.bindLinks(view, onPosition);
    }
}
