// Stands in for the Shimmer being built, whose fields are package-private: baseColor and
// repeatMode are set before build, which leaves the real Shimmer in shimmer.
package shimmer;

import android.animation.ValueAnimator;

import com.facebook.shimmer.Shimmer;

public final class ShimmerSettings {
    public int baseColor = 0x4cffffff;
    public int repeatMode = ValueAnimator.RESTART;
    public Shimmer shimmer;
}
