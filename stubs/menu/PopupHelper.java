// Stands in for appcompat's MenuPopupHelper under the name the browse screen uses
// (menu.PopupHelper): show is showPopup.
package menu;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import java.util.function.Supplier;

public final class PopupHelper extends MenuPopupHelper {
    public PopupHelper(PopupMenu popup, View anchorView, Supplier<PopupMenu.OnMenuItemClickListener> listener) {
        super(popup, anchorView, listener);
    }

    public final void show(int x, int y, boolean useOffsets, boolean showTitle) {
        showPopup(x, y, useOffsets, showTitle);
    }
}
