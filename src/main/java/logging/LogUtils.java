package logging;

/** Logger under the name the purchase code uses. */
public final class LogUtils {
    private LogUtils() {
    }

    public static void log(String prefix, String message) {
        Logger.log(prefix, message);
    }
}
