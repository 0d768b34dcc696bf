package app.dialogs;

import android.app.Dialog;

import dialogs.DialogUtils;

/** Closes a sheet from its close button: DialogUtils.dismiss under the name the click handler uses. */
public final class DialogHelper {
    private DialogHelper() {
    }

    public static void handle(Dialog dialog) {
        DialogUtils.dismiss(dialog);
    }
}
