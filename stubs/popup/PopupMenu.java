// Stands in for appcompat's PopupMenu as the genre and browse screens fill it: menu,
// menuItemClickListener and popupHelper are its package-private fields (mMenu,
// mMenuItemClickListener, mPopup), here public and backed by a real PopupMenu.
package popup;

import android.content.Context;
import android.view.Menu;
import android.view.View;

import menu.MenuPopupHelper;

public final class PopupMenu {
    public final androidx.appcompat.widget.PopupMenu popup;
    public final Menu menu;
    public final MenuPopupHelper popupHelper;
    public androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener menuItemClickListener;

    public PopupMenu(Context context, View anchor) {
        this.popup = new androidx.appcompat.widget.PopupMenu(context, anchor);
        this.menu = this.popup.getMenu();
        this.popupHelper = new MenuPopupHelper(this.popup, anchor, () -> this.menuItemClickListener);
    }
}
