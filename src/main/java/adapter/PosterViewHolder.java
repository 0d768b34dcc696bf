/*
 * Holds what a recycler-view row for a poster needs: a Glide request manager, the row's view
 * binding, a view mode and a one-argument click callback, all fixed at construction.
 */
package adapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import databinding.PosterBinding;

import com.bumptech.glide.RequestManager;

public final class PosterViewHolder extends ViewHolder {

    public final RequestManager glide;
    public final PosterBinding binding;
    public final ViewMode viewMode;
    /**
     * ViewClickListener kind 0 calls this with the Poster made from the bound BrowsePoster.
     */
    public final Function1 onPosterClick;

    public PosterViewHolder(RequestManager glide, PosterBinding binding, ViewMode viewMode, Function1 onPosterClick) {
        // The binding's root view becomes the row's item view, and binding is dereferenced here
        // before any of the null checks below run.
        super(binding.root);
        Intrinsics.checkNotNullParameter(glide, "glide");
        Intrinsics.checkNotNullParameter(viewMode, "posterSize");
        Intrinsics.checkNotNullParameter(onPosterClick, "onPosterClick");
        this.glide = glide;
        this.binding = binding;
        this.viewMode = viewMode;
        this.onPosterClick = onPosterClick;
    }
}
