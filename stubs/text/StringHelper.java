// Stands in for the Kotlin compiler's string-template helper under the name the code uses:
// prefixed puts the prefix before the value.
package text;

public final class StringHelper {
    private StringHelper() {
    }

    public static String prefixed(Object value, String prefix) {
        return prefix + value;
    }
}
