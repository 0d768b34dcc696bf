package app.dialog;

import android.view.View;

import kotlin.jvm.functions.Function1;
import app.player.PlayerEventHandler;
import sheets.BottomSheet;
import utils.DialogUtils;

/**
 * Bottom-sheet row click: it reports the row index, then closes the sheet.
 */
public final class SelectItemClickListener implements View.OnClickListener {
    public final BottomSheet dialog;
    public final int index;
    public final Function1 onSelected;

    public SelectItemClickListener(PlayerEventHandler playerEventHandler, int i, BottomSheet bottomSheet) {
        this.onSelected = playerEventHandler;
        this.index = i;
        this.dialog = bottomSheet;
    }

    @Override
    public final void onClick(View view) {
        Function1 function1 = this.onSelected;
        BottomSheet bottomSheet = this.dialog;
        // The callback runs before dismissal, so it can still read sheet state.
        function1.invoke(Integer.valueOf(this.index));
        DialogUtils.safeDismiss(bottomSheet);
    }
}
