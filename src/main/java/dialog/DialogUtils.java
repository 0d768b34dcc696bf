package dialog;

import android.app.Dialog;
import kotlin.jvm.functions.Function0;

/** DialogUtils under the name the player's comment actions use. */
public final class DialogUtils {
    private DialogUtils() {
    }

    public static Dialog confirm(String message, Function0 onConfirm) {
        return dialogs.DialogUtils.confirm(message, onConfirm);
    }
}
