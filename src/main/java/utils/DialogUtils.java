package utils;

import android.app.Dialog;
import kotlin.jvm.functions.Function1;

/** DialogUtils under the name the dialog classes use. */
public final class DialogUtils {
    private DialogUtils() {
    }

    public static void safeDismiss(Dialog dialog) {
        dialogs.DialogUtils.safeDismiss(dialog);
    }

    public static Dialog generateDialog(int layoutId, Function1 setup) {
        return dialogs.DialogUtils.generateDialog(layoutId, setup);
    }
}
