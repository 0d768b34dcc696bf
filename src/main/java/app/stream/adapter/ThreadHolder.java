/*
 * Holder for a comment row in StreamAdapter. It keeps the adapter and the comment binding, and
 * resolves the normal and reported text colours once from the row's context.
 */
package app.stream.adapter;

import ixrerio.app.ixrerio.R;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import databinding.CommentItemBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ThreadHolder extends ViewHolder {

    public final StreamAdapter adapter;

    /**
     * CommentOptionsClickListener takes the menu's Context from this binding's root.
     */
    public final CommentItemBinding binding;

    public final int textColor;

    /**
     * Colour for a comment the user has reported, resolved once so binding does no lookups.
     */
    public final int reportedTextColor;

    public ThreadHolder(StreamAdapter streamAdapter, CommentItemBinding commentItemBinding) {
        super((ConstraintLayout) commentItemBinding.root);
        View view = (ConstraintLayout) commentItemBinding.root;


        this.adapter = streamAdapter;
        this.binding = commentItemBinding;
        this.textColor = view.getContext().getColor(R.color.surface_active);
        this.reportedTextColor = view.getContext().getColor(R.color.text_reported);
    }
}
