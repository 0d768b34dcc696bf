/*
 * Static helper that concatenates its arguments into one string.
 */
package app.format;

/** Joins message parts in order, as in "( 1:02 / 24:00 )". */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String format(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            // append(Object) goes through String.valueOf, so a null part adds the text "null".
            builder.append(part);
        }
        return builder.toString();
    }
}
