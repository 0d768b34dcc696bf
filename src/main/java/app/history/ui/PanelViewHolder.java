package app.history.ui;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import databinding.ItemHistoryAnimeBinding;

public final class PanelViewHolder extends ViewHolder {

    public final ItemHistoryAnimeBinding binding;

    public PanelViewHolder(ItemHistoryAnimeBinding historyItemBinding) {
        // The holder's item view is the binding's root view.
        super(historyItemBinding.root);
        this.binding = historyItemBinding;
    }
}
