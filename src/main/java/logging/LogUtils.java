package logging;

/** Logger under the name the purchase and comment code uses. */
public final class LogUtils {
    private LogUtils() {
    }

    public static void log(String prefix, String message) {
        Logger.log(prefix, message);
    }

    public static void error(String prefix, String message) {
        Logger.error(prefix, message);
    }
}
