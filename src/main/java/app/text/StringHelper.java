package app.text;

/** Text shortening for the detail header. */
public final class StringHelper {
    private StringHelper() {
    }

    /** The first length characters of text, or all of it when shorter. */
    public static String truncate(String text, int length) {
        return text.length() <= length ? text : text.substring(0, length);
    }
}
