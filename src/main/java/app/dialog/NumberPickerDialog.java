/*
 * Sets up a dialog that can't be cancelled by the user, shows a number on a ticker and then hands
 * control to a runnable. invoke checks four child views under the picker root and fails if any is
 * missing. It then limits the ticker to digits, shows count + 1 without animation, shows the
 * dialog and posts NumberPickerRunnable with the binding, count, dialog and onDismiss to run later
 * on the UI thread.
 */
package app.dialog;

import ixrerio.app.ixrerio.R;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;
import com.robinhood.ticker.TickerView;

import kotlin.Unit;
import databinding.NumberPickerBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import runnables.NumberPickerRunnable;

public final class NumberPickerDialog extends Lambda implements Function1 {
    public final int count;
    public final Function0 onDismiss;

    public NumberPickerDialog(int count, Function0 onDismiss) {
        super(1);
        this.count = count;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object arg) {
        Dialog dialog = (Dialog) arg;
        // Back press and outside touches are both disabled, so only code can close this dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        View root = dialog.findViewById(R.id.dialogPickerRoot);
        // missingId always holds the ID being checked, so the error names the first missing view.
        int missingId = R.id.dialogIcon;
        if (((ImageView) ViewBindings.findChildViewById(root, R.id.dialogIcon)) != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) root;
            missingId = R.id.pickerIcon;
            if (((ImageView) ViewBindings.findChildViewById(root, R.id.pickerIcon)) != null) {
                missingId = R.id.pickerTicker;
                TickerView tickerView = (TickerView) ViewBindings.findChildViewById(root, R.id.pickerTicker);
                if (tickerView != null) {
                    missingId = R.id.pickerAnimation;
                    if (((LottieAnimationView) ViewBindings.findChildViewById(root, R.id.pickerAnimation)) != null) {
                        // Only the root and the ticker go into the binding. The icon and animation
                        // views are checked for presence but not kept.
                        NumberPickerBinding numberPickerBinding = new NumberPickerBinding(constraintLayout, tickerView, 1);
                        // The digit character list lets the ticker scroll between decimal values.
                        tickerView.setCharacterLists("0123456789");
                        int count = this.count;
                        // The ticker starts one above count, so count 2 shows "3". The runnable
                        // receives the unchanged count.
                        tickerView.setText(String.valueOf(count + 1), false);
                        dialog.show();
                        // Posting after show() defers the runnable to a later turn of the UI
                        // thread's message loop.
                        tickerView.post(new NumberPickerRunnable(numberPickerBinding, count, dialog, this.onDismiss));
                        return Unit.INSTANCE;
                    }
                }
            }
        }
        // For example, if pickerTicker is absent, missingId holds pickerTicker, and its resource
        // name goes into the exception message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
