package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ixrerio.app.ixrerio.R;

/**
 * View binding shared by rows that hold two parts, as the callers use it: first and second. For a
 * comment row (item_comment, item_reply) first is the body's binding and second the header's; for
 * a body, first is the text and second the reply button.
 */
public final class TwoPartRowBinding {
    public final View root;
    public final Object first;
    public final Object second;

    // kind tells apart the layouts that share this binding; nothing reads it.
    public TwoPartRowBinding(View root, Object first, Object second, int kind) {
        this.root = root;
        this.first = first;
        this.second = second;
    }

    public View getRoot() {
        return root;
    }

    /** Binds an inflated comment row. */
    public static TwoPartRowBinding inflate(View view) {
        View contentView = RequiredViews.find(view, R.id.streamCommentContent);
        TextView contentText = RequiredViews.find(contentView, R.id.commentContentText);
        TextView replyButton = RequiredViews.find(contentView, R.id.commentReplyButton);
        TwoPartRowBinding content = new TwoPartRowBinding((ConstraintLayout) contentView, contentText, replyButton, 1);
        CommentHeaderBinding header = CommentHeaderBinding.bind(RequiredViews.find(view, R.id.streamCommentHeader));
        return new TwoPartRowBinding((ConstraintLayout) view, content, header, 11);
    }
}
