// Stands in for appcompat's PopupMenu as the browse screen fills it (popup.AnchoredPopupMenu):
// menu, itemClickListener and popupHelper are its obfuscated fields, backed by a real PopupMenu.
package popup;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import menu.MenuModel;
import menu.PopupHelper;

public final class AnchoredPopupMenu {
    public final PopupMenu popup;
    public final MenuModel menu;
    public final PopupHelper popupHelper;
    public PopupMenu.OnMenuItemClickListener itemClickListener;

    public AnchoredPopupMenu(Context context, View anchor) {
        this.popup = new PopupMenu(context, anchor);
        this.menu = new MenuModel(this.popup.getMenu());
        this.popupHelper = new PopupHelper(this.popup, anchor, () -> this.itemClickListener);
    }
}
