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
 * One Lambda class with three shared instances. $arity selects the behaviour, not the number of
 * parameters.
 */
public final class DialogViewBinder extends Lambda implements Function1 {
    public static final DialogViewBinder dialogBinder;
    public static final DialogViewBinder linearLayoutCheck;
    public static final DialogViewBinder linearLayoutCheckAlt;
    public final int $arity;

    static {
        linearLayoutCheck = new DialogViewBinder(1, 0);
        linearLayoutCheckAlt = new DialogViewBinder(1, 1);
        dialogBinder = new DialogViewBinder(1, 2);
    }

    public DialogViewBinder(int i, int i2) {
        super(i);
        this.$arity = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$arity) {
            case 0:
                // The test returns false for null, because instanceof is false on null.
                return Boolean.valueOf(obj instanceof LinearLayout);
            case 1:
                return Boolean.valueOf(obj instanceof LinearLayout);
            default:
                Dialog dialog = (Dialog) obj;
                View viewR = dialog.findViewById(R.id.dialogRoot);
                ConstraintLayout constraintLayout = (ConstraintLayout) viewR;
                // i tracks the ID under check, so the thrown message names the first missing view.
                int i = R.id.dialogInfoClose;
                TextView textView = (TextView) ViewBindings.findChildViewById(viewR, R.id.dialogInfoClose);
                if (textView != null) {
                    i = R.id.dialogInfoText;
                    if (((TextView) ViewBindings.findChildViewById(viewR, R.id.dialogInfoText)) != null) {
                        i = R.id.dialogInfoIcon;
                        if (((ImageView) ViewBindings.findChildViewById(viewR, R.id.dialogInfoIcon)) != null) {
                            // Tapping the first text view dismisses the dialog through action 3,
                            // which is a safe dismissal.
                            textView.setOnClickListener(new DialogDismissClickListener(dialog, 3));
                            // Unlike the number picker, this dialog can be closed with back.
                            dialog.setCancelable(true);
                            dialog.show();
                            return Unit.INSTANCE;
                        }
                    }
                }
                String resourceName = viewR.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
