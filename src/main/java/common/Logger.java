package common;

/** logging.Logger under the name the reply subscription uses. */
public final class Logger {
    private Logger() {
    }

    public static void log(String message) {
        logging.Logger.log(message);
    }
}
