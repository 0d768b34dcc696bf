package k6;

/** logging.Logger under the name the API retry code uses. */
public final class Logger {
    private Logger() {
    }

    public static void log(String message) {
        logging.Logger.log(message);
    }
}
