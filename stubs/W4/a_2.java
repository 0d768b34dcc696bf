// Stands in for Material's R.styleable under its shrunk name: o is MaterialCalendarItem (insetLeft,
// insetRight, insetTop, insetBottom, itemFillColor, itemShapeAppearance, itemShapeAppearanceOverlay,
// itemStrokeColor, itemStrokeWidth, itemTextColor).
package W4;

public final class a_2 {
    public static final int[] o = com.google.android.material.R.styleable.MaterialCalendarItem;

    private a_2() {
    }
}
