// Stands in for an obfuscated library string helper (no real name): k and l join two and three
// strings, o appends two strings to a builder and returns the text, x names an unboxed WorkManager
// NetworkType (ordinal + 1, 0 for null).
package com.google.android.gms.internal.measurement;

public class z0_2 {
    public static String k(String first, String second) {
        return first + second;
    }

    public static String l(String first, String second, String third) {
        return first + second + third;
    }

    public static String o(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    private static final String[] NETWORK_TYPES = {"NOT_REQUIRED", "CONNECTED", "UNMETERED", "NOT_ROAMING", "METERED", "TEMPORARILY_UNMETERED"};

    public static String x(int unboxed) {
        return unboxed == 0 ? "null" : unboxed <= NETWORK_TYPES.length ? NETWORK_TYPES[unboxed - 1] : String.valueOf(unboxed);
    }
}
