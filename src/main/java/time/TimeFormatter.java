package time;

/** app.time.TimeFormatter under the name the comment lists use. */
public final class TimeFormatter {
    private TimeFormatter() {
    }

    public static String format(long time) {
        return app.time.TimeFormatter.format(time);
    }

    public static String formatTime(long time) {
        return app.time.TimeFormatter.formatTime(time);
    }

    public static long currentTime() {
        return app.time.TimeFormatter.currentTime();
    }

    public static long premiumThreshold() {
        return app.time.TimeFormatter.premiumThreshold();
    }
}
