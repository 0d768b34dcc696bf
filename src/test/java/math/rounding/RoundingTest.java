package math.rounding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.RoundingMode;

import org.junit.Test;

public class RoundingTest {

    @Test
    public void wholeNumberTest() {
        assertTrue(DoubleUtil.fitsDoubleMantissa(3.0));
        assertTrue(DoubleUtil.fitsDoubleMantissa(0.0));
        assertTrue(DoubleUtil.fitsDoubleMantissa(-0.0));
        assertTrue(DoubleUtil.fitsDoubleMantissa(1e300));
        assertFalse(DoubleUtil.fitsDoubleMantissa(1.5));
        assertFalse(DoubleUtil.fitsDoubleMantissa(Double.NaN));
        assertFalse(DoubleUtil.fitsDoubleMantissa(Double.POSITIVE_INFINITY));
        assertFalse(DoubleUtil.fitsDoubleMantissa(Double.NEGATIVE_INFINITY));
        assertFalse(DoubleUtil.fitsDoubleMantissa(4.9e-324));
    }

    @Test
    public void theTwoTablesNumberFloorDifferently() {
        assertEquals(2, RoundingModeSwitchMap.$SwitchMap$java$math$RoundingMode[RoundingMode.FLOOR.ordinal()]);
        assertEquals(3, AltRoundingModeSwitchMap.$SwitchMap$java$math$RoundingMode[RoundingMode.FLOOR.ordinal()]);
    }
}
