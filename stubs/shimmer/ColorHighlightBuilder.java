// Stands in for Shimmer's ColorHighlightBuilder as the comment badge fills it: build makes the
// Shimmer with the settings' base colour and repeat mode applied.
package shimmer;

public final class ColorHighlightBuilder extends ShimmerBuilder {
    public final ColorHighlightBuilder setHighlightColor(int color) {
        this.builder.setHighlightColor(color);
        return this;
    }

    public final ShimmerSettings build() {
        this.builder.setBaseColor(this.settings.baseColor);
        this.builder.setRepeatMode(this.settings.repeatMode);
        this.settings.shimmer = this.builder.build();
        return this.settings;
    }
}
