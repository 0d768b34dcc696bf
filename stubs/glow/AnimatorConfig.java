// Stands in for the Shimmer settings object under its obfuscated name (glow.AnimatorConfig):
// baseColor and mode (the repeat mode) are set before build, which leaves the Shimmer in shimmer.
package glow;

import android.animation.ValueAnimator;

import com.facebook.shimmer.Shimmer;

public final class AnimatorConfig {
    public int baseColor = 0x4cffffff;
    public int mode = ValueAnimator.RESTART;
    public Shimmer shimmer;
}
