package text;

/** Prefixed numbers ("#12", "Lvl. 3") under the name the reply list uses. */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static String withPrefix(long value, String prefix) {
        return prefix + value;
    }
}
