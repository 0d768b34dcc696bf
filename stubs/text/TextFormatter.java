// Stands in for the Kotlin compiler's string-template helper under the name the code uses:
// withPrefix puts the prefix before the value.
package text;

public final class TextFormatter {
    private TextFormatter() {
    }

    public static String withPrefix(Object value, String prefix) {
        return prefix + value;
    }
}
