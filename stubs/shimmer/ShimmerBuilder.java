// Stands in for Shimmer's Builder as the comment badge fills it: settings holds the values the
// badge writes straight into the Shimmer being built (baseColor and repeatMode, package-private
// in the real class); the setters hand on to a real ColorHighlightBuilder.
package shimmer;

import com.facebook.shimmer.Shimmer;

public class ShimmerBuilder {
    public final Shimmer.ColorHighlightBuilder builder = new Shimmer.ColorHighlightBuilder();
    public final ShimmerSettings settings = new ShimmerSettings();

    public final ShimmerBuilder setBaseAlpha(float alpha) {
        this.builder.setBaseAlpha(alpha);
        return this;
    }

    public final ShimmerBuilder setHighlightAlpha(float alpha) {
        this.builder.setHighlightAlpha(alpha);
        return this;
    }

    public final ShimmerBuilder setDuration(long millis) {
        this.builder.setDuration(millis);
        return this;
    }

    public final ShimmerBuilder setRepeatDelay(long millis) {
        this.builder.setRepeatDelay(millis);
        return this;
    }
}
