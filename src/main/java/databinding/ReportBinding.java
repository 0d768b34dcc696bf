package databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import ixrerio.app.ixrerio.R;

/**
 * View binding for dialog_report, reporting an episode or a comment, written by hand as the generated bindings are: views
 * are looked up once and a missing one fails with its resource name.
 */
public final class ReportBinding {
    public final ConstraintLayout root;
    public final TextView cancelButton;
    public final TextView sendButton;
    public final RadioGroup radioGroup;

    public ReportBinding(ConstraintLayout root, TextView cancelButton, TextView sendButton, RadioGroup radioGroup) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.sendButton = sendButton;
        this.radioGroup = radioGroup;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ReportBinding bind(View view) {
        TextView cancelButton = RequiredViews.find(view, R.id.dialogReportCancel);
        TextView sendButton = RequiredViews.find(view, R.id.dialogReportSend);
        RadioGroup radioGroup = RequiredViews.find(view, R.id.reportReasons);
        return new ReportBinding((ConstraintLayout) view, cancelButton, sendButton, radioGroup);
    }
}
