/*
 * Pairs an ItemHistoryPanelBinding with its HistoryAdapter in one RecyclerView view holder, so
 * click listeners given this holder, such as MultiClickListener, can reach the row's views.
 */
package app.history.ui;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import databinding.ItemHistoryPanelBinding;

public final class HistoryEntryHolder extends ViewHolder {

    public final HistoryAdapter adapter;
    public final ItemHistoryPanelBinding binding;

    public HistoryEntryHolder(HistoryAdapter historyAdapter, ItemHistoryPanelBinding itemBinding) {
        super(itemBinding.root);
        this.adapter = historyAdapter;
        this.binding = itemBinding;
    }
}
