package app.browse.helpers;

import ixrerio.app.ixrerio.model.user.BrowseSort;

/**
 * Maps each sort's ordinal to a switch label from 1 to 5. RELEVANT and any constant not listed
 * here stay 0.
 */
public abstract class BrowseSortOrdinalMap {
    public static final int[] $SwitchMap$ixrerio$app$ixrerio$model$user$BrowseSort;

    static {
        int[] iArr = new int[BrowseSort.values().length];
        // Catching NoSuchFieldError lets the table still load if one of these constants is absent
        // from the enum at runtime.
        try {
            iArr[BrowseSort.LATEST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[BrowseSort.POPULAR.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[BrowseSort.RATING.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[BrowseSort.AZ.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr[BrowseSort.ZA.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        $SwitchMap$ixrerio$app$ixrerio$model$user$BrowseSort = iArr;
    }
}
