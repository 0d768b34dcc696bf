// Stands in for the Kotlin runtime's shrunk string-concatenation helper: k joins its two parts.
package A;

public final class e_2 {
    private e_2() {
    }

    public static String k(String prefix, String value) {
        return prefix + value;
    }
}
