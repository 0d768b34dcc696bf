// Stands in for Google Play services' null checks under their short names; hands on to
// checks.Preconditions.
package t4;

import checks.Preconditions;

public final class B_2 {
    public static <T> T i(T value) {
        return Preconditions.checkNotNull(value);
    }

    public static <T> T j(String message, T value) {
        return Preconditions.checkNotNull(value, message);
    }
}
