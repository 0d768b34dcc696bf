package text;

/** Prefixed numbers ("#12", "Lvl. 3") under the name the dialog and profile code uses. */
public final class StringHelper {
    private StringHelper() {
    }

    public static String prefixed(long value, String prefix) {
        return prefix + value;
    }
}
