/*
 * Maps each BrowseSort constant, by ordinal, to a fixed case number from 1 to 5 for switch
 * statements; constants not listed, such as RELEVANT, keep 0.
 */
package app.genre.ui;

import ixrerio.app.ixrerio.model.user.BrowseSort;

public abstract class BrowseSortOrdinalMap {
    public static final int[] CASES;

    static {
        int[] ordinals = new int[BrowseSort.values().length];
        try {
            // Each entry is guarded on its own, so a constant absent from the enum at runtime
            // leaves only its slot at 0.
            ordinals[BrowseSort.LATEST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BrowseSort.POPULAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BrowseSort.RATING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BrowseSort.AZ.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BrowseSort.ZA.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        CASES = ordinals;
    }
}
