// Stands in for the Kotlin compiler's string-template helpers under the name the code uses:
// join joins two strings, prefixed puts the prefix before the value.
package text;

public final class StringFormatter {
    private StringFormatter() {
    }

    public static String join(String first, String second) {
        return first + second;
    }

    public static String prefixed(Object value, String prefix) {
        return prefix + value;
    }
}
