/*
 * Assigns each RoundingMode a case number from 1 to 8 so a switch can index the array by the
 * mode's ordinal. The numbering differs from AltRoundingModeSwitchMap's, for example HALF_EVEN is
 * 6 here but 8 there, so values from the two tables are not interchangeable.
 */
package math.rounding;

import java.math.RoundingMode;

/** Ordinal lookup table used by switches over {@link RoundingMode}. */
public abstract class RoundingModeSwitchMap {
    /**
     * Sized from the enum at run time so every ordinal is a valid index; a slot left unassigned
     * stays 0, which no case number uses.
     */
    public static final int[] CASE_BY_ORDINAL = new int[RoundingMode.values().length];

    static {
        // Each assignment sits in its own try, so a constant missing at run time leaves only its
        // slot at 0 instead of failing class initialization.
        try {
            CASE_BY_ORDINAL[RoundingMode.UNNECESSARY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            CASE_BY_ORDINAL[RoundingMode.FLOOR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            CASE_BY_ORDINAL[RoundingMode.CEILING.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            CASE_BY_ORDINAL[RoundingMode.DOWN.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            CASE_BY_ORDINAL[RoundingMode.UP.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            CASE_BY_ORDINAL[RoundingMode.HALF_EVEN.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            CASE_BY_ORDINAL[RoundingMode.HALF_UP.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            CASE_BY_ORDINAL[RoundingMode.HALF_DOWN.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
