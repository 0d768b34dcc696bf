package logging;

import android.util.Log;

/**
 * The app's debug log. Two-part messages are joined before they are written.
 */
public final class Logger {
    public static final String TAG = "Ixrerio";

    private Logger() {
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void log(String prefix, String message) {
        Log.d(TAG, prefix + message);
    }

    public static void error(String prefix, String message) {
        Log.e(TAG, prefix + message);
    }
}
