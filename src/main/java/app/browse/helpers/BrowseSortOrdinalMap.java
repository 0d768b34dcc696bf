/*
 * Maps each BrowseSort constant's ordinal to a case number from 1 to 5 for switching on a sort
 * order. Constants not listed here keep 0, and so does any listed constant that is absent at run
 * time, since its NoSuchFieldError is swallowed.
 */
package app.browse.helpers;

import ixrerio.app.ixrerio.model.user.BrowseSort;

public abstract class BrowseSortOrdinalMap {
    public static final int[] CASES;

    static {
        // Sized by the current number of constants, so every ordinal is a valid index.
        int[] ordinals = new int[BrowseSort.values().length];
        try {
            ordinals[BrowseSort.LATEST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[BrowseSort.POPULAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[BrowseSort.RATING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[BrowseSort.AZ.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[BrowseSort.ZA.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        CASES = ordinals;
    }
}
