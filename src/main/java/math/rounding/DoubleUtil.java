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
     * @param d a double value
     * @return true if the argument is a finite whole number
     */
    public static boolean fitsDoubleMantissa(final double d) {
        // getExponent gives 1024 for NaN and infinity, so the first test rejects them.
        final int e = Math.getExponent(d);
        // Zero needs its own test: 52 - 64 = -12 exceeds its exponent -1023. Example: 3.0 gives 1
        // <= 1, true; 1.5 gives 1 <= 0, false.
        return e <= 1023 && (d == 0.0 || 52 - Long.numberOfTrailingZeros(
                getSignificand(d)) <= Math.getExponent(d));
    }

    private static long getSignificand(final double d) {
        if (Math.getExponent(d) > 1023) {
            throw new IllegalArgumentException("not a normal value");
        }
        final int e = Math.getExponent(d);
        final long i = Double.doubleToRawLongBits(d) & 0xfffffffffffffL;
        // Subnormals have no implicit leading bit.
        return e == -1023 ? i << 1 : i | 0x10000000000000L;
    }

}
