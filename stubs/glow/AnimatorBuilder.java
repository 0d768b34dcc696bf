// Stands in for Shimmer's ColorHighlightBuilder under its obfuscated name (glow.AnimatorBuilder):
// build makes the Shimmer with the config's base colour and repeat mode applied.
package glow;

import animation.Animator;

public final class AnimatorBuilder extends Animator {
    public final AnimatorBuilder setHighlightColor(int color) {
        this.builder.setHighlightColor(color);
        return this;
    }

    public final AnimatorConfig build() {
        this.builder.setBaseColor(this.config.baseColor);
        this.builder.setRepeatMode(this.config.mode);
        this.config.shimmer = this.builder.build();
        return this.config;
    }
}
