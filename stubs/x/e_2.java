// Stands in for an R8 enum-unboxing helper (no real name): d turns an unboxed enum value
// (ordinal + 1, 0 for null) back into the ordinal.
package x;

public final class e_2 {
    private e_2() {
    }

    public static int d(int unboxed) {
        if (unboxed == 0) {
            throw null;
        }
        return unboxed - 1;
    }
}
