package databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.robinhood.ticker.TickerView;
import ixrerio.app.ixrerio.R;

/**
 * View binding for dialog_attribution, the countdown dialog, written by hand as the generated bindings are: views
 * are looked up once and a missing one fails with its resource name.
 */
public final class DialogAttributionBinding {
    public final ConstraintLayout root;
    public final TickerView ticker;

    // kind tells apart the layouts that share this binding; nothing reads it.
    public DialogAttributionBinding(ConstraintLayout root, TickerView ticker, int kind) {
        this.root = root;
        this.ticker = ticker;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static DialogAttributionBinding bind(View view) {
        TickerView ticker = RequiredViews.find(view, R.id.countdownTicker);
        return new DialogAttributionBinding((ConstraintLayout) view, ticker, 0);
    }
}
