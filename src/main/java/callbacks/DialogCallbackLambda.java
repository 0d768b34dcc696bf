/*
 * Takes the already created Dialog as its one argument, fills its views from the stored strings,
 * wires the confirm button and shows the dialog, then returns Unit so Kotlin code can use it as a
 * (Dialog) -> Unit. The stored onClick and dismiss flag are read only later, when the confirm
 * button is tapped.
 */
package callbacks;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import dialogs.DialogUtils;

/**
 * Fills and shows the message dialog built by DialogUtils.showDialog: title (hidden when empty),
 * message and one button. The cancel button of the shared layout is hidden.
 */
public final class DialogCallbackLambda extends Lambda implements Function1 {
    /**
     * May be null; a tap then only dismisses, if dismisOnClose is set. When present, it receives
     * the same dialog that was shown.
     */
    public final Function1 onClick;
    public final String title;
    public final String message;
    public final String textButton;
    /**
     * When true, the dialog is dismissed through DialogUtils after onClick has run, so onClick
     * still sees it open.
     */
    public final boolean dismisOnClose;

    public DialogCallbackLambda(Function1 onClick, String title, String message, String textButton, boolean dismisOnClose) {
        // Arity 1 matches the single Dialog argument that invoke takes.
        super(1);
        this.onClick = onClick;
        this.title = title;
        this.message = message;
        this.textButton = textButton;
        this.dismisOnClose = dismisOnClose;
    }

    @Override
    public final Object invoke(Object obj) {
        Dialog dialog = (Dialog) obj;
        // The four children below are looked up inside this container, not across the whole
        // dialog, so all of them must sit under it.
        View rootView = dialog.findViewById(2131362087);
        TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, 2131362076);
        TextView messageView = (TextView) ViewBindings.findChildViewById(rootView, 2131362075);
        TextView confirmButton = (TextView) ViewBindings.findChildViewById(rootView, 2131362070);
        View cancelButton = ViewBindings.findChildViewById(rootView, 2131362069);
        // Every child is checked before any is touched, so a dialog with a missing view fails here
        // and is never half filled or shown.
        if (titleView == null || messageView == null || confirmButton == null || cancelButton == null) {
            throw new NullPointerException("Missing required view in the message dialog");
        }
        titleView.setText(this.title);
        // title must be non-null. For example, "" hides the title row (GONE) and "Info" shows it
        // (VISIBLE).
        titleView.setVisibility(this.title.length() == 0 ? View.GONE : View.VISIBLE);
        messageView.setText(this.message);
        confirmButton.setText(this.textButton);
        cancelButton.setVisibility(View.GONE);
        // The lambda captures this dialog, so onClick and the dismiss act on the instance being
        // shown.
        confirmButton.setOnClickListener(view -> {
            if (this.onClick != null) {
                this.onClick.invoke(dialog);
            }
            if (this.dismisOnClose) {
                DialogUtils.dismiss(dialog);
            }
        });
        // Back press may close the dialog without running onClick.
        dialog.setCancelable(true);
        dialog.show();
        return Unit.INSTANCE;
    }
}
