// Stands in for Shimmer's Builder under its obfuscated name (animation.Animator), as the comment
// badge fills it: setStartAlpha is setBaseAlpha, setEndAlpha is setHighlightAlpha, setDelay is
// setRepeatDelay; config holds the values written straight into the Shimmer being built.
package animation;

import com.facebook.shimmer.Shimmer;

import glow.AnimatorConfig;

public class Animator {
    public final Shimmer.ColorHighlightBuilder builder = new Shimmer.ColorHighlightBuilder();
    public final AnimatorConfig config = new AnimatorConfig();

    public final Animator setStartAlpha(float alpha) {
        this.builder.setBaseAlpha(alpha);
        return this;
    }

    public final Animator setEndAlpha(float alpha) {
        this.builder.setHighlightAlpha(alpha);
        return this;
    }

    public final Animator setDuration(long millis) {
        this.builder.setDuration(millis);
        return this;
    }

    public final Animator setDelay(long millis) {
        this.builder.setRepeatDelay(millis);
        return this;
    }
}
