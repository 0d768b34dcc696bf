// Helpers for enum values passed as ints (ordinal + 1, 0 for null), as app/util/GeneralUtils.kt
// reads them: ordinal turns such a value back into the ordinal (null fails), networkTypeName names
// an unboxed WorkManager NetworkType.
package enums;

public final class UnboxedEnum {
    private static final String[] NETWORK_TYPES = {"NOT_REQUIRED", "CONNECTED", "UNMETERED", "NOT_ROAMING", "METERED", "TEMPORARILY_UNMETERED"};

    private UnboxedEnum() {
    }

    public static int ordinal(int unboxed) {
        if (unboxed == 0) {
            throw null;
        }
        return unboxed - 1;
    }

    public static String networkTypeName(int unboxed) {
        return unboxed == 0 ? "null" : unboxed <= NETWORK_TYPES.length ? NETWORK_TYPES[unboxed - 1] : String.valueOf(unboxed);
    }
}
