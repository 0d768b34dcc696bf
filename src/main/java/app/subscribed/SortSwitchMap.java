/*
 * Maps each SubscribedSort ordinal to a fixed case number from 1 to 5 for the switch in
 * SubscribedFragment.sortBySetting. Slots left at 0 fall through to its default comparator.
 */
package app.subscribed;

import ixrerio.app.ixrerio.model.user.SubscribedSort;

public abstract class SortSwitchMap {
    public static final int[] CASES;

    static {
        int[] map = new int[SubscribedSort.values().length];
        // Each entry is guarded on its own, so a constant absent at run time leaves only its slot
        // at 0 and does not stop initialisation.
        try {
            map[SubscribedSort.LATEST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SubscribedSort.POPULAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[SubscribedSort.RATING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[SubscribedSort.AZ.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[SubscribedSort.ZA.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        CASES = map;
    }
}
