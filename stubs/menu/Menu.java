// Stands in for appcompat's menu (the obfuscated menu.Menu a PopupMenu fills): add hands on to the
// real popup menu.
package menu;

import android.view.MenuItem;

public class Menu {
    public final android.view.Menu menu;

    public Menu(android.view.Menu menu) {
        this.menu = menu;
    }

    public final MenuItem add(int groupId, int itemId, int order, CharSequence title) {
        return this.menu.add(groupId, itemId, order, title);
    }
}
