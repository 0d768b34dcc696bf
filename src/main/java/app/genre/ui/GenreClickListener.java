/*
 * One click listener class serves two controls on the genre screen, chosen by the action code
 * given at construction: 0 sends the host activity back, and any other value opens a popup of sort
 * orders anchored on the sort bar. Clicks on menu items go to a SortMenuListener bound to the same
 * fragment.
 */
package app.genre.ui;

import popup.PopupMenu;

import android.view.View;

import listeners.SortMenuListener;

import android.view.Menu;
import menu.MenuPopupHelper;



import kotlin.jvm.internal.Intrinsics;

import ixrerio.app.ixrerio.model.user.BrowseSort;
import ixrerio.app.ixrerio.ui.genre.GenreFragment;

public final class GenreClickListener implements View.OnClickListener {
    public final int action;
    public final GenreFragment fragment;

    public GenreClickListener(GenreFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        GenreFragment fragment = this.fragment;
        // Only 0 is matched explicitly; every other action value takes the sort-menu branch.
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.requireActivity().onBackPressed();
                break;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PopupMenu popupMenu = new PopupMenu(fragment.requireContext(), fragment.getBinding().searchSort);
                // Every sort order except RELEVANT is offered in the menu.
                for (BrowseSort sort : BrowseSort.getEntries()) {
                    if (!Intrinsics.areEqual(sort.name(), "RELEVANT")) {
                        ((Menu) popupMenu.menu).add(0, 0, 0, sort.toFormattedString());
                    }
                }
                // Every item added above shares group, id and order 0, so items appear in entry
                // order and carry no distinct ids.
                popupMenu.menuItemClickListener = new SortMenuListener(fragment, 5);
                MenuPopupHelper menuPopupHelper = (MenuPopupHelper) popupMenu.popupHelper;
                // If the popup is already showing, the click does nothing; otherwise a helper
                // without an anchor view throws instead of showing.
                if (!menuPopupHelper.isShowing()) {
                    if (menuPopupHelper.anchorView == null) {
                        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                    }
                    menuPopupHelper.showPopup(0, 0, false, false);
                    break;
                }
                break;
        }
    }
}
