package helpers;

import android.app.Dialog;
import kotlin.jvm.functions.Function1;

/** DialogUtils under the name the countdown and episode-picker code uses. */
public final class DialogUtils {
    private DialogUtils() {
    }

    public static void dismiss(Dialog dialog) {
        dialogs.DialogUtils.dismiss(dialog);
    }

    public static Dialog generateDialog(int layoutId, Function1 setup) {
        return dialogs.DialogUtils.generateDialog(layoutId, setup);
    }
}
