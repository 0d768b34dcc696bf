package app.stream.adapter;

import R1.b0_2;

import binding.CommentItemBinding;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holder for row 0, the comment the thread replies to.
 */
public final class CommentHolder extends b0_2 {

    /**
     * Must match the type d() returns for position 0.
     */
    public static final int VIEW_TYPE = 0;

    public final CommentAdapter adapter;

    public final CommentItemBinding binding;

    public CommentHolder(CommentAdapter commentAdapter, CommentItemBinding commentItemBinding) {
        super((ConstraintLayout) commentItemBinding.root);
        this.adapter = commentAdapter;
        this.binding = commentItemBinding;
    }
}
