package N2;

import android.app.Dialog;
import kotlin.jvm.functions.Function0;

/** DialogUtils under the name the shared click listener uses. */
public final class DialogUtils {
    private DialogUtils() {
    }

    public static void dismiss(Dialog dialog) {
        dialogs.DialogUtils.dismiss(dialog);
    }

    public static Dialog createDialog() {
        return dialogs.DialogUtils.createDialog();
    }

    public static Dialog showConfirmDialog(String message, Function0 onConfirm) {
        return dialogs.DialogUtils.confirm(message, onConfirm);
    }
}
