/*
 * Holds one inflated genre chip: its binding's root becomes the RecyclerView item view, and the
 * owning GenreChipAdapter is kept so binding code can read its selectedColor.
 */
package app.home;

import app.databinding.GenreItemBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class GenreChipHolder extends ViewHolder {

    public GenreChipHolder(GenreChipAdapter adapter, GenreItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }

    public final GenreItemBinding binding;

    public final GenreChipAdapter adapter;
}
