// Stands in for appcompat's menu under the name the browse screen uses (menu.MenuModel): addItem
// is add.
package menu;

import android.view.MenuItem;

public final class MenuModel extends Menu {
    public MenuModel(android.view.Menu menu) {
        super(menu);
    }

    public final MenuItem addItem(int groupId, int itemId, int order, CharSequence title) {
        return add(groupId, itemId, order, title);
    }
}
