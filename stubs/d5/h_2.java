// Stands in for Material's BottomSheetDialog under its obfuscated name (d5.h_2), as the main
// activity's comment sheet uses it; it adds nothing.
package d5;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class h_2 extends BottomSheetDialog {
    public h_2(Context context) {
        super(context);
    }
}
