package app.channel;

/** Stands in for an outlined string-builder helper: joins the parts' texts in order. */
public final class ViewInflater {
    private ViewInflater() {
    }

    public static String join(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
