// Stands in for appcompat's MenuPopupHelper (menu.MenuPopupHelper), which the genre and browse
// screens drive as PopupMenu.show() does: anchorView and showPopup are private in the real class.
// isShowing, anchorView and showPopup hand on to a real appcompat PopupMenu, which takes the
// owner's item listener when it is shown.
package menu;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import java.util.function.Supplier;

public class MenuPopupHelper {
    public final PopupMenu popup;
    public final View anchorView;
    public final Supplier<PopupMenu.OnMenuItemClickListener> listener;
    public boolean showing;

    public MenuPopupHelper(PopupMenu popup, View anchorView, Supplier<PopupMenu.OnMenuItemClickListener> listener) {
        this.popup = popup;
        this.anchorView = anchorView;
        this.listener = listener;
        popup.setOnDismissListener(menu -> this.showing = false);
    }

    public final boolean isShowing() {
        return this.showing;
    }

    public final void showPopup(int x, int y, boolean useOffsets, boolean showTitle) {
        this.popup.setOnMenuItemClickListener(this.listener.get());
        this.popup.show();
        this.showing = true;
    }
}
