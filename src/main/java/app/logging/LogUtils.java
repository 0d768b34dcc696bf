package app.logging;

/** logging.LogUtils under the name the comment deletion uses. */
public final class LogUtils {
    private LogUtils() {
    }

    public static void error(String prefix, String message) {
        logging.LogUtils.error(prefix, message);
    }
}
