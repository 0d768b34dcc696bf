package toasts;

import android.widget.Toast;

import util.AppUtils;

/**
 * Short notices shown over any screen.
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    /** duration is Toast.LENGTH_LONG for a long notice; any other value gives a short one. */
    public static void show(String message, int duration) {
        Toast.makeText(AppUtils.getApp(), message,
                duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
