/*
 * Click handler for a quality option in a bottom sheet. It reports the chosen quality through
 * onSelected and closes the sheet, but refuses quality 4 with a toast unless isPremium is set.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.functions.Function1;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import toasts.ToastUtils;
import dialogs.DialogUtils;

public final class QualityClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final boolean isPremium;
    public final Function1 onSelected;
    public final int quality;

    public QualityClickListener(int i, boolean z, BottomSheetDialog bottomSheet, Function1 function1) {
        this.quality = i;
        this.isPremium = z;
        this.dialog = bottomSheet;
        this.onSelected = function1;
    }

    @Override
    public final void onClick(View view) {
        int i = this.quality;
        boolean z = this.isPremium;
        BottomSheetDialog bottomSheet = this.dialog;
        Function1 function1 = this.onSelected;
        // Worked cases: quality 4 with isPremium false shows the toast and skips onSelected.
        // Quality 4 with true, or quality 2 with either value, calls onSelected with the boxed
        // number. The sheet closes on both paths.
        if (i != 4 || z) {
            Integer numValueOf = Integer.valueOf(i);
            function1.invoke(numValueOf);
            DialogUtils.dismiss(bottomSheet);
            return;
        }
        // 1080p is reserved for premium users
        ToastUtils.show("1080P Hanya untuk pengguna premium", -1);
        DialogUtils.dismiss(bottomSheet);
    }
}
