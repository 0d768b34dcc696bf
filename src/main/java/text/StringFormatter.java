package text;

/** String joins and prefixed numbers under the name the stream adapter uses. */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String join(String first, String second) {
        return first + second;
    }

    public static String prefixed(long value, String prefix) {
        return prefix + value;
    }
}
