// Stands in for the Kotlin compiler's string-template helper under the name the code uses:
// concat joins two strings.
package text;

public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
