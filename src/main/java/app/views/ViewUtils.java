package app.views;

/** util.ViewUtils under the name the detail adapter uses. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static String formatCount(long count) {
        return util.ViewUtils.formatCount(count);
    }
}
