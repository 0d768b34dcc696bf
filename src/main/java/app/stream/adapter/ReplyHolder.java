/*
 * Holder for a reply row in CommentAdapter. The binding's first part is the content (text and
 * reply button) and the second is the author header. Both text colours are resolved once, here, so
 * each bind only has to choose one.
 */
package app.stream.adapter;

import ixrerio.app.ixrerio.R;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import databinding.TwoPartRowBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ReplyHolder extends ViewHolder {

    public final CommentAdapter adapter;

    public final TwoPartRowBinding binding;

    /**
     * Normal reply text colour; binding sets it on every reply that has not been reported.
     */
    public final int textColor;

    /**
     * Colour for the notice that replaces the text of a reply already reported.
     */
    public final int reportedTextColor;

    public ReplyHolder(CommentAdapter commentAdapter, TwoPartRowBinding commentItemBinding) {
        super((ConstraintLayout) commentItemBinding.root);
        View view = (ConstraintLayout) commentItemBinding.root;


        this.adapter = commentAdapter;
        this.binding = commentItemBinding;
        this.textColor = view.getContext().getColor(R.color.surface_active);
        this.reportedTextColor = view.getContext().getColor(R.color.text_reported);
    }
}
