// Stands in for Material's R.styleable under its shrunk name: o is MaterialCalendarItem in the order
// the shrunk code reads it by position (insetLeft, insetRight, insetTop, insetBottom, itemFillColor,
// itemShapeAppearance, itemShapeAppearanceOverlay, itemStrokeColor, itemStrokeWidth, itemTextColor);
// the library's own array here is in another order.
package W4;

import com.google.android.material.R;

public final class a_2 {
    public static final int[] o = {
            android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop,
            android.R.attr.insetBottom, R.attr.itemFillColor, R.attr.itemShapeAppearance,
            R.attr.itemShapeAppearanceOverlay, R.attr.itemStrokeColor, R.attr.itemStrokeWidth,
            R.attr.itemTextColor,
    };

    private a_2() {
    }
}
