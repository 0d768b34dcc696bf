// Stands in for Material's BottomSheetDialog under the name the sheet row listeners use
// (sheets.BottomSheet); it adds nothing.
package sheets;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class BottomSheet extends BottomSheetDialog {
    public BottomSheet(Context context) {
        super(context);
    }
}
