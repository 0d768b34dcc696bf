package app.history.panel;

import app.databinding.GenreItemBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Keeps the owning adapter so that binding can read its current selectedColor.
 */
public final class GenreViewHolder extends ViewHolder {

    public GenreViewHolder(GenreAdapter adapter, GenreItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }

    public final GenreItemBinding binding;

    public final GenreAdapter adapter;
}
