package math.rounding;

public abstract class DoubleUtil {

    public static final int ZERO;

    static {
        ZERO = 0;
        Math.log(2.0);
    }

    /**
     * Returns true if the argument is finite and has no fractional part.
     *
     * @param value a double value
     * @return true if the argument is a finite whole number
     */
    public static boolean isWholeNumber(final double value) {
        // getExponent gives 1024 for NaN and infinity, so the first test rejects them.
        final int exponent = Math.getExponent(value);
        // Zero needs its own test: 52 - 64 = -12 exceeds its exponent -1023. Example: 3.0 gives 1
        // <= 1, true; 1.5 gives 1 <= 0, false.
        return exponent <= 1023 && (value == 0.0 || 52 - Long.numberOfTrailingZeros(
                getSignificand(value)) <= Math.getExponent(value));
    }

    private static long getSignificand(final double value) {
        if (Math.getExponent(value) > 1023) {
            throw new IllegalArgumentException("not a normal value");
        }
        final int exponent = Math.getExponent(value);
        final long significand = Double.doubleToRawLongBits(value) & 0xfffffffffffffL;
        // Subnormals have no implicit leading bit.
        return exponent == -1023 ? significand << 1 : significand | 0x10000000000000L;
    }

}
