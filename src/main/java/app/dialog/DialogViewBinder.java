/*
 * Function objects shared as static singletons. Kinds 0 and 1 test whether a value is a
 * LinearLayout, and kind 2 binds and shows an information dialog. The dialog path finds the close
 * text, the message text and the icon under the root, makes the close text dismiss the dialog,
 * makes the dialog cancelable and shows it. If any of those views is missing, it throws instead of
 * showing the dialog.
 */
package app.dialog;

import ixrerio.app.ixrerio.R;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One Lambda class with three shared instances. kind selects the behaviour.
 */
public final class DialogViewBinder extends Lambda implements Function1 {
    public static final DialogViewBinder dialogBinder;
    public static final DialogViewBinder linearLayoutCheck;
    public static final DialogViewBinder linearLayoutCheckAlt;
    public final int kind;

    static {
        linearLayoutCheck = new DialogViewBinder(1, 0);
        linearLayoutCheckAlt = new DialogViewBinder(1, 1);
        // dialogBinder uses kind 2, which falls to the default branch, so any kind other than 0 or
        // 1 acts as the dialog binder. The first constructor argument is the arity given to
        // Lambda, which is one for all three instances.
        dialogBinder = new DialogViewBinder(1, 2);
    }

    public DialogViewBinder(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(arg instanceof LinearLayout);
            case 1:
                return Boolean.valueOf(arg instanceof LinearLayout);
            default:
                // The argument must be a Dialog whose content already holds dialogRoot. Any other
                // argument fails the cast with a ClassCastException.
                Dialog dialog = (Dialog) arg;
                View root = dialog.findViewById(R.id.dialogRoot);
                ConstraintLayout constraintLayout = (ConstraintLayout) root;
                // missingId tracks the ID under check, so the thrown message names the first missing view.
                int missingId = R.id.dialogInfoClose;
                TextView textView = (TextView) ViewBindings.findChildViewById(root, R.id.dialogInfoClose);
                if (textView != null) {
                    missingId = R.id.dialogInfoText;
                    if (((TextView) ViewBindings.findChildViewById(root, R.id.dialogInfoText)) != null) {
                        missingId = R.id.dialogInfoIcon;
                        if (((ImageView) ViewBindings.findChildViewById(root, R.id.dialogInfoIcon)) != null) {
                            // Only the close text gets a listener. Action 3 dismisses the dialog
                            // through DialogUtils.dismiss.
                            textView.setOnClickListener(new DialogDismissClickListener(dialog, 3));
                            dialog.setCancelable(true);
                            dialog.show();
                            return Unit.INSTANCE;
                        }
                    }
                }
                // Reached when a lookup returns null. For example, if dialogInfoText is absent,
                // missingId is dialogInfoText, and its resource name goes into the exception
                // message.
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
