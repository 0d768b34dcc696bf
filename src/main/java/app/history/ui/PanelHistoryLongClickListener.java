/*
 * Toggles a PanelHistory in the adapter's shared selectedItems list on long click, then reports
 * the whole list to onSelectionChanged and redraws only the row at the position captured at
 * construction. MultiClickListener reaches this same toggle through performLongClick while a
 * selection is active.
 */
package app.history.ui;

import android.view.View;

import java.util.ArrayList;

import ixrerio.app.ixrerio.model.user.PanelHistory;

public final class PanelHistoryLongClickListener implements View.OnLongClickListener {

    public final HistoryAdapter owner;
    public final PanelHistory history;
    public final int position;

    public PanelHistoryLongClickListener(HistoryAdapter owner, PanelHistory history, int position) {
        this.owner = owner;
        this.history = history;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        HistoryAdapter adapter = this.owner;
        PanelHistory history = this.history;
        // Toggle the item's selection state.
        ArrayList selectedItems = adapter.selectedItems;
        if (selectedItems.contains(history)) {
            selectedItems.remove(history);
        } else {
            selectedItems.add(history);
        }
        adapter.onSelectionChanged.invoke(selectedItems);
        adapter.notifyItemChanged(this.position);
        // Returning true consumes the long click.
        return true;
    }
}
