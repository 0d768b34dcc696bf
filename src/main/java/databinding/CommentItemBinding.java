package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ixrerio.app.ixrerio.R;

/**
 * View binding for a comment row (item_comment) and for its body (comment_content). For a row,
 * primary is the body's binding and secondary the header's; for a body, primary is the comment
 * text and secondary the reply button.
 */
public final class CommentItemBinding {
    public final View root;
    public final Object primary;
    public final Object secondary;

    // kind tells apart the layouts that share this binding; nothing reads it.
    public CommentItemBinding(View root, Object primary, Object secondary, int kind) {
        this.root = root;
        this.primary = primary;
        this.secondary = secondary;
    }

    public View getRoot() {
        return root;
    }

    /** Binds a comment row: its body and its header. */
    public static CommentItemBinding bind(View view) {
        View contentView = RequiredViews.find(view, R.id.streamCommentContent);
        TextView contentText = RequiredViews.find(contentView, R.id.commentContentText);
        TextView replyButton = RequiredViews.find(contentView, R.id.commentReplyButton);
        CommentItemBinding content = new CommentItemBinding((ConstraintLayout) contentView, contentText, replyButton, 1);
        CommentHeaderBinding header = CommentHeaderBinding.bind(RequiredViews.find(view, R.id.streamCommentHeader));
        return new CommentItemBinding((ConstraintLayout) view, content, header, 0);
    }
}
