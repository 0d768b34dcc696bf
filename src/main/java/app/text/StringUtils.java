package app.text;

/** Small text checks and prefixes for the detail and home screens. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** value after prefix, as in "#12". */
    public static String wrap(long value, String prefix) {
        return prefix + value;
    }
}
