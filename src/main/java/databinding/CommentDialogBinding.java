package databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import ixrerio.app.ixrerio.R;

/**
 * View binding for dialog_report, reporting a comment, written by hand as the generated bindings are: views
 * are looked up once and a missing one fails with its resource name.
 */
public final class CommentDialogBinding {
    public final ConstraintLayout root;
    public final TextView cancelButton;
    public final TextView sendButton;
    public final CommentItemBinding comment;
    public final RadioGroup radioGroup;

    public CommentDialogBinding(ConstraintLayout root, TextView cancelButton, TextView sendButton, CommentItemBinding comment, RadioGroup radioGroup) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.sendButton = sendButton;
        this.comment = comment;
        this.radioGroup = radioGroup;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static CommentDialogBinding bind(View view) {
        TextView cancelButton = RequiredViews.find(view, R.id.dialogReportCancel);
        TextView sendButton = RequiredViews.find(view, R.id.dialogReportSend);
        CommentItemBinding comment = CommentItemBinding.bind(RequiredViews.find(view, R.id.reportComment));
        RadioGroup radioGroup = RequiredViews.find(view, R.id.reportReasons);
        return new CommentDialogBinding((ConstraintLayout) view, cancelButton, sendButton, comment, radioGroup);
    }
}
