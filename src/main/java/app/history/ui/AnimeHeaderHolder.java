/*
 * Adapts an ItemHistoryAnimeBinding into a RecyclerView view holder whose item view is the
 * binding's root, keeping the binding for row updates.
 */
package app.history.ui;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import databinding.ItemHistoryAnimeBinding;

public final class AnimeHeaderHolder extends ViewHolder {

    public final ItemHistoryAnimeBinding binding;

    public AnimeHeaderHolder(ItemHistoryAnimeBinding historyItemBinding) {
        super(historyItemBinding.root);
        this.binding = historyItemBinding;
    }
}
