package app.logging;

/** logging.Logger under the name the click handler uses. */
public final class Logger {
    private Logger() {
    }

    public static void log(String message) {
        logging.Logger.log(message);
    }
}
