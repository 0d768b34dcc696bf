// Stands in for media3-ui's package-private PlayerControlViewLayoutManager as its overflow show/hide
// click uses it: the overflow show and hide animators, and resetHideCallbacks (the controls' hide
// timer starts again).
package app.profile.adapter;

import android.animation.ValueAnimator;
import android.view.View;

public class AnimatedSwitcher {
    public final View controls;
    public final Runnable hideControls;
    public final long showTimeoutMs;
    public final ValueAnimator overflowShowAnimator;
    public final ValueAnimator overflowHideAnimator;

    public AnimatedSwitcher(View controls, Runnable hideControls, long showTimeoutMs,
            ValueAnimator overflowShowAnimator, ValueAnimator overflowHideAnimator) {
        this.controls = controls;
        this.hideControls = hideControls;
        this.showTimeoutMs = showTimeoutMs;
        this.overflowShowAnimator = overflowShowAnimator;
        this.overflowHideAnimator = overflowHideAnimator;
    }

    public void resetHideCallbacks() {
        controls.removeCallbacks(hideControls);
        if (showTimeoutMs > 0) {
            controls.postDelayed(hideControls, showTimeoutMs);
        }
    }
}
