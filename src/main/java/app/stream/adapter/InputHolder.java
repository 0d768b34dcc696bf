/*
 * Holder for row 1, the reply box. Its binding pairs the EditText (first) with the avatar
 * ImageView (second), as onCreateViewHolder builds it.
 */
package app.stream.adapter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import databinding.TwoPartRowBinding;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class InputHolder extends ViewHolder {

    public final CommentAdapter adapter;

    public final TwoPartRowBinding binding;

    public InputHolder(CommentAdapter commentAdapter, TwoPartRowBinding commentItemBinding) {
        super((ConstraintLayout) commentItemBinding.root);
        this.adapter = commentAdapter;
        this.binding = commentItemBinding;
    }
}
