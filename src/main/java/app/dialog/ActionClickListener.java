/*
 * Click handler for a bottom-sheet option that runs the option's callback and then dismisses the
 * sheet. Every action value, including those outside 0 to 2, takes the same steps.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.functions.Function0;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import dialogs.DialogUtils;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Function0 onAction;
    public final BottomSheetDialog dialog;

    /**
     * action is fixed when the listener is built and only selects the switch branch.
     */
    public ActionClickListener(Function0 onAction, BottomSheetDialog dialog, int action) {
        this.action = action;
        this.onAction = onAction;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Function0 function0 = this.onAction;
                BottomSheetDialog bottomSheet = this.dialog;
                // The callback runs before dismissal, so while it runs the sheet is still showing.
                // If the callback throws, the sheet is not dismissed.
                function0.invoke();
                DialogUtils.dismiss(bottomSheet);
                return;
            case 1:
                Function0 function02 = this.onAction;
                BottomSheetDialog bottomSheet2 = this.dialog;
                function02.invoke();
                DialogUtils.dismiss(bottomSheet2);
                return;
            case 2:
                Function0 function03 = this.onAction;
                BottomSheetDialog bottomSheet3 = this.dialog;
                function03.invoke();
                DialogUtils.dismiss(bottomSheet3);
                return;
            default:
                Function0 function04 = this.onAction;
                BottomSheetDialog bottomSheet4 = this.dialog;
                function04.invoke();
                DialogUtils.dismiss(bottomSheet4);
                return;
        }
    }
}
