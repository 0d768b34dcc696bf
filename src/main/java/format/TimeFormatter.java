package format;

/** app.time.TimeFormatter under the name the history list uses. */
public final class TimeFormatter {
    private TimeFormatter() {
    }

    public static String formatDate(long time) {
        return app.time.TimeFormatter.formatDate(time);
    }

    public static String formatDuration(long millis) {
        return app.time.TimeFormatter.formatDuration(millis);
    }
}
