package dialogs;

import android.app.Dialog;
import android.view.View;

import app.dialog.DialogDismissClickListener;

/** DialogDismissClickListener under the name the confirmation and report dialogs use. */
public final class DismissClickListener implements View.OnClickListener {
    public final DialogDismissClickListener listener;

    public DismissClickListener(Dialog dialog, int action) {
        this.listener = new DialogDismissClickListener(dialog, action);
    }

    @Override
    public final void onClick(View view) {
        this.listener.onClick(view);
    }
}
