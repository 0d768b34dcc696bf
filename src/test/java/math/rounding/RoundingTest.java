/*
 * Checks DoubleUtil.isWholeNumber on whole values, a fraction, NaN, both infinities and the
 * smallest positive double. It also checks that the two switch-map tables give RoundingMode.FLOOR
 * different case numbers.
 */
package math.rounding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.RoundingMode;

import org.junit.Test;

public class RoundingTest {

    @Test
    public void wholeNumberTest() {
        assertTrue(DoubleUtil.isWholeNumber(3.0));
        assertTrue(DoubleUtil.isWholeNumber(0.0));
        assertTrue(DoubleUtil.isWholeNumber(-0.0));
        // 1e300 is far past the long range yet has no fractional part, so it must still count as
        // whole.
        assertTrue(DoubleUtil.isWholeNumber(1e300));
        assertFalse(DoubleUtil.isWholeNumber(1.5));
        assertFalse(DoubleUtil.isWholeNumber(Double.NaN));
        assertFalse(DoubleUtil.isWholeNumber(Double.POSITIVE_INFINITY));
        assertFalse(DoubleUtil.isWholeNumber(Double.NEGATIVE_INFINITY));
        // 4.9e-324 is the smallest positive double: nonzero but far below 1, so it is not whole.
        assertFalse(DoubleUtil.isWholeNumber(4.9e-324));
    }

    @Test
    public void theTwoTablesNumberFloorDifferently() {
        assertEquals(2, RoundingModeSwitchMap.CASE_BY_ORDINAL[RoundingMode.FLOOR.ordinal()]);
        assertEquals(3, AltRoundingModeSwitchMap.CASE_BY_ORDINAL[RoundingMode.FLOOR.ordinal()]);
    }
}
