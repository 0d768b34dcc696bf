package app.toast;

/** toasts.ToastUtils under the name the player's view model uses. */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(String message, int duration) {
        toasts.ToastUtils.show(message, duration);
    }
}
