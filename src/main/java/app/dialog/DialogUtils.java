package app.dialog;

import kotlin.jvm.functions.Function1;

/** DialogUtils under the name the player's view model uses. */
public final class DialogUtils {
    private DialogUtils() {
    }

    /**
     * defaults is the caller's default-argument mask: bit 3 leaves dismisOnClose at its default
     * (true) and bit 4 leaves onConfirm unset.
     */
    public static void showDialog(String title, String message, String textButton, boolean dismisOnClose,
            Function1 onConfirm, int defaults) {
        dialogs.DialogUtils.showDialog(title, message, textButton, (defaults & 8) != 0 || dismisOnClose,
                (defaults & 16) != 0 ? null : onConfirm);
    }
}
