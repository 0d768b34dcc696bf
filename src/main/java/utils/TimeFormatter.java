package utils;

/**
 * app.time.TimeFormatter under the name the comment dialog and profile use. flag is read to load
 * the class and holds no setting.
 */
public final class TimeFormatter {
    public static int flag;

    private TimeFormatter() {
    }

    public static String format(long time) {
        return app.time.TimeFormatter.format(time);
    }

    public static long now() {
        return app.time.TimeFormatter.now();
    }
}
