/*
 * Click handler that passes a fixed item index to a callback and then closes the bottom sheet. The
 * constructor accepts a PlayerEventHandler as that callback.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.functions.Function1;
import app.player.PlayerEventHandler;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import dialogs.DialogUtils;

public final class SelectItemClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final int index;
    public final Function1 onSelected;

    public SelectItemClickListener(PlayerEventHandler onSelected, int index, BottomSheetDialog dialog) {
        this.onSelected = onSelected;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Function1 function1 = this.onSelected;
        BottomSheetDialog bottomSheet = this.dialog;
        // The index is boxed because Function1 takes an Object. The callback runs first, so an
        // exception from it leaves the sheet open.
        function1.invoke(Integer.valueOf(this.index));
        DialogUtils.dismiss(bottomSheet);
    }
}
