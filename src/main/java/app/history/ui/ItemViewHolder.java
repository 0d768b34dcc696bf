package app.history.ui;

import recycler.ViewHolder;

import databinding.ItemBinding2;

/**
 * Holds the creating adapter alongside the binding; the item view is the binding's root.
 */
public final class ItemViewHolder extends ViewHolder {

    public final HistoryAdapter owner;
    public final ItemBinding2 binding;

    public ItemViewHolder(HistoryAdapter historyAdapter, ItemBinding2 itemBinding) {
        super(itemBinding.root);
        this.owner = historyAdapter;
        this.binding = itemBinding;
    }
}
