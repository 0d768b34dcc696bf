// Stands in for R.styleable.CoordinatorLayout_Layout in the library's order, which the child
// params index by number (aapt v1 numbers these attributes in another order).
package coordinatorres;

import androidx.coordinatorlayout.R;

public final class CoordinatorStyleable {
    public static final int[] layoutAttrs = {
        android.R.attr.layout_gravity, R.attr.layout_anchor, R.attr.layout_anchorGravity,
        R.attr.layout_behavior, R.attr.layout_dodgeInsetEdges, R.attr.layout_insetEdge,
        R.attr.layout_keyline,
    };

    private CoordinatorStyleable() {
    }
}
