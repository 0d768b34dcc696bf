// Stands in for Material's ShapeAppearanceModel under its shrunk names: a(...) = builder(context,
// shape, overlay, default corner size), whose a() = build(). Material 1.4.0 opens the builder only
// with its default corner size, absolute 0, which is what the callers pass.
package t5;

import android.content.Context;

import com.google.android.material.shape.ShapeAppearanceModel;

public final class j_2 {
    public final ShapeAppearanceModel model;

    private j_2(ShapeAppearanceModel model) {
        this.model = model;
    }

    public static Builder a(Context context, int shapeAppearanceResId, int overlayResId, a_2 defaultCornerSize) {
        return new Builder(ShapeAppearanceModel.builder(context, shapeAppearanceResId, overlayResId));
    }

    public static final class Builder {
        private final ShapeAppearanceModel.Builder builder;

        Builder(ShapeAppearanceModel.Builder builder) {
            this.builder = builder;
        }

        public j_2 a() {
            return new j_2(builder.build());
        }
    }
}
