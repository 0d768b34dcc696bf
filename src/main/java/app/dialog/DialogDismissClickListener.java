/*
 * Click handler that closes the dialog it was built with whenever its view is clicked. The clicked
 * view is ignored, and the action code fixed at construction only picks the dismissal route.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import dialogs.DialogUtils;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    /**
     * DialogViewBinder passes 3 here, for example, which reaches a DialogUtils.dismiss branch.
     */
    public DialogDismissClickListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Values outside 0 to 5 fall to default and behave like 0 to 3 and 5.
        switch (this.action) {
            case 0:
                Dialog dialog = this.dialog;
                DialogUtils.dismiss(dialog);
                break;
            case 1:
                Dialog dialog2 = this.dialog;
                DialogUtils.dismiss(dialog2);
                break;
            case 2:
                Dialog dialog3 = this.dialog;
                DialogUtils.dismiss(dialog3);
                break;
            case 3:
                Dialog dialog4 = this.dialog;
                DialogUtils.dismiss(dialog4);
                break;
            case 4:
                Dialog dialog5 = this.dialog;
                // Action 4 calls dismiss() directly. Every other action value goes through
                // DialogUtils.dismiss.
                dialog5.dismiss();
                break;
            case 5:
                Dialog dialog6 = this.dialog;
                DialogUtils.dismiss(dialog6);
                break;
            default:
                Dialog dialog7 = this.dialog;
                DialogUtils.dismiss(dialog7);
                break;
        }
    }
}
