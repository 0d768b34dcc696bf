/*
 * Holder for the parent comment row; it keeps the adapter and the two-part binding that
 * onBindViewHolder fills.
 */
package app.stream.adapter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import databinding.TwoPartRowBinding;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CommentHolder extends ViewHolder {

    /**
     * Equals the type getItemViewType returns for position 0.
     */
    public static final int VIEW_TYPE = 0;

    public final CommentAdapter adapter;

    public final TwoPartRowBinding binding;

    public CommentHolder(CommentAdapter commentAdapter, TwoPartRowBinding commentItemBinding) {
        super((ConstraintLayout) commentItemBinding.root);
        this.adapter = commentAdapter;
        this.binding = commentItemBinding;
    }
}
