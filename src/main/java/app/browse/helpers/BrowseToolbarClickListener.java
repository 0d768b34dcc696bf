/*
 * Click handler for two browse toolbar controls, chosen by mode. Mode 0 acts as a back button
 * through the activity. Every other mode opens a sort popup anchored to the sort bar, and its item
 * clicks go to a SortMenuListener for the same fragment.
 */
package app.browse.helpers;

import android.view.View;

import listeners.SortMenuListener;

import android.view.Menu;
import menu.MenuPopupHelper;


import popup.PopupMenu;

import ixrerio.app.ixrerio.model.user.BrowseSort;
import ixrerio.app.ixrerio.ui.browse.BrowseFragment;

public final class BrowseToolbarClickListener implements View.OnClickListener {

    public final int mode;
    public final BrowseFragment fragment;

    public BrowseToolbarClickListener(BrowseFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        BrowseFragment browseFragment = this.fragment;
        switch (this.mode) {
            case 0:
                browseFragment.requireActivity().onBackPressed();
                return;
            default:
                // Popup listing every sort option, anchored to the sort bar
                PopupMenu popupMenu = new PopupMenu(browseFragment.requireContext(), browseFragment.getBinding().searchSort);
                // Each option is added with group, id and order all set to 0, so the items differ
                // only by their title text.
                for (BrowseSort sort : (Iterable<BrowseSort>) BrowseSort.getEntries()) {
                    ((Menu) popupMenu.menu).add(0, 0, 0, sort.toFormattedString());
                }
                popupMenu.menuItemClickListener = new SortMenuListener(browseFragment, 2);
                MenuPopupHelper popupHelper = (MenuPopupHelper) popupMenu.popupHelper;
                // Shows the popup only when it is not already open. A null anchor throws before
                // anything is shown.
                if (!popupHelper.isShowing()) {
                    if (popupHelper.anchorView == null) {
                        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                    }
                    popupHelper.showPopup(0, 0, false, false);
                }
                return;
        }
    }
}
