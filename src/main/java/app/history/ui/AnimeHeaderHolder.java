package app.history.ui;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import databinding.HistoryItemBinding;

public final class AnimeHeaderHolder extends ViewHolder {

    public final HistoryItemBinding binding;

    public AnimeHeaderHolder(HistoryItemBinding historyItemBinding) {
        // The holder's item view is the binding's root view.
        super(historyItemBinding.root);
        this.binding = historyItemBinding;
    }
}
