package viewcompat;

import java.util.WeakHashMap;

/** Stands in for AndroidX ViewCompat's static view map, which the sort code reads and does not use. */
public final class ViewRegistry {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewRegistry() {
    }
}
