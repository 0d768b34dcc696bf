/*
 * Shows genres as chips in a RecyclerView: one chip per Genre in the given list, showing its name
 * on a background tinted with the adapter's selectedColor. onCreateViewHolder inflates genre_item
 * and wraps it in a GenreChipHolder that keeps a reference back to this adapter. onBindViewHolder
 * reads the genre at the position and installs a ViewClickListener carrying the holder, the
 * integer 1 and that genre.
 */
package app.home;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.databinding.GenreItemBinding;

import kotlin.jvm.internal.Intrinsics;

import adapter.ViewClickListener;

import android.view.LayoutInflater;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

import ixrerio.app.ixrerio.R;
import ixrerio.app.ixrerio.model.anime.Genre;

public final class GenreChipAdapter extends Adapter {

    /**
     * Stored as passed, without a copy, so later changes to the list appear only after the adapter
     * is notified.
     */
    public final List genres;

    public GenreChipAdapter(int selectedColor, List genres) {
        Intrinsics.checkNotNullParameter(genres, "genres");
        this.genres = genres;
        this.selectedColor = selectedColor;
    }

    @Override
    public int getItemCount() {
        return this.genres.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The cast runs before the null check, so a holder of any other type throws
        // ClassCastException.
        GenreChipHolder genreHolder = (GenreChipHolder) holder;
        Intrinsics.checkNotNullParameter(genreHolder, "holder");

        Genre data = (Genre) this.genres.get(position);
        Intrinsics.checkNotNullParameter(data, "data");

        genreHolder.binding.nameText.setText(data.getName());
        // Every chip gets the same tint, read from the adapter at bind time.
        genreHolder.binding.root.getBackground().setTint(genreHolder.adapter.selectedColor);

        genreHolder.binding.root.setOnClickListener(new ViewClickListener(genreHolder, 1, data));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Inflated with attachToRoot false, because the RecyclerView adds the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.genre_item, parent, false);
        int id = R.id.nameText;

        TextView nameText = (TextView) ViewBindings.findChildViewById(view, R.id.nameText);

        // nameText is the only child looked up; if it is absent, the error names its resource.
        if (nameText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The layout root must be a FrameLayout for this cast to succeed.
        FrameLayout frameLayout = (FrameLayout) view;
        GenreItemBinding binding = new GenreItemBinding(frameLayout, nameText, 1);
        GenreChipHolder viewHolder = new GenreChipHolder(this, binding);

        return viewHolder;
    }

    /**
     * Public and mutable; a new value shows only on chips bound after the change.
     */
    public int selectedColor;
}
