package adapter;

import H7.Function1;

import I7.Intrinsics;

import R1.ViewHolder;

import W8.PosterBinding;

import com.bumptech.glide.o_2;

/**
 * Holds one poster cell. Clicks reach onPosterClick through ViewClickListener kind 0 as a Poster.
 */
public final class PosterViewHolder extends ViewHolder {

    public final o_2 glide;
    public final PosterBinding binding;
    public final ViewMode posterSize;
    public final Function1 onPosterClick;

    public PosterViewHolder(o_2 glide, PosterBinding binding, ViewMode viewMode, Function1 onPosterClick) {
        // binding.root is read before any null check, so a null binding throws
        // NullPointerException here rather than a parameter error.
        super(binding.root);
        Intrinsics.checkNotNullParameter("glide", glide);
        Intrinsics.checkNotNullParameter("posterSize", viewMode);
        Intrinsics.checkNotNullParameter("onPosterClick", onPosterClick);
        this.glide = glide;
        this.binding = binding;
        this.posterSize = viewMode;
        this.onPosterClick = onPosterClick;
    }
}
