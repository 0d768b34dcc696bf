// Stands in for direct access to CoordinatorLayout's package-private members, which the
// project's coordinator classes use; it sits in the library's package and hands each one on.
package androidx.coordinatorlayout.widget;

import android.view.ViewGroup;

import java.lang.reflect.Constructor;
import java.util.Map;

public final class CoordinatorLayoutAccess {
    public static final String WIDGET_PACKAGE_NAME = CoordinatorLayout.WIDGET_PACKAGE_NAME;
    public static final ThreadLocal<Map<String, Constructor<CoordinatorLayout.Behavior>>> sConstructors =
            CoordinatorLayout.sConstructors;
    public static final Class<?>[] CONSTRUCTOR_PARAMS = CoordinatorLayout.CONSTRUCTOR_PARAMS;

    private CoordinatorLayoutAccess() {
    }

    public static ViewGroup.OnHierarchyChangeListener hierarchyListener(CoordinatorLayout layout) {
        return layout.mOnHierarchyChangeListener;
    }

    public static void onChildViewsChanged(CoordinatorLayout layout, int type) {
        layout.onChildViewsChanged(type);
    }
}
