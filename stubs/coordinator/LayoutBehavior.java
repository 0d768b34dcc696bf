// Stands in for CoordinatorLayout.Behavior as the coordinator child params use it: the real
// Behavior, told when it is attached to this project's CoordinatorLayoutParams.
package coordinator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class LayoutBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public LayoutBehavior() {
    }

    public LayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onAttachedToLayoutParams(CoordinatorLayoutParams params) {
    }
}
