// Stands in for media3-ui's package-private PlayerControlViewLayoutManager as its overflow show/hide
// click uses it: firstAnimator / secondAnimator are the show and hide animators, and
// cancelAnimations() = resetHideCallbacks (the controls' hide timer starts again).
package app.profile.adapter;

import android.animation.ValueAnimator;
import android.view.View;

public class AnimatedSwitcher {
    public final View controls;
    public final Runnable hideControls;
    public final long showTimeoutMs;
    public final ValueAnimator firstAnimator;
    public final ValueAnimator secondAnimator;

    public AnimatedSwitcher(View controls, Runnable hideControls, long showTimeoutMs,
            ValueAnimator firstAnimator, ValueAnimator secondAnimator) {
        this.controls = controls;
        this.hideControls = hideControls;
        this.showTimeoutMs = showTimeoutMs;
        this.firstAnimator = firstAnimator;
        this.secondAnimator = secondAnimator;
    }

    public void cancelAnimations() {
        controls.removeCallbacks(hideControls);
        if (showTimeoutMs > 0) {
            controls.postDelayed(hideControls, showTimeoutMs);
        }
    }
}
