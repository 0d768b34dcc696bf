// Stands in for the Kotlin compiler's string-template helper under the name the code uses:
// combine joins two strings.
package text;

public final class Messages {
    private Messages() {
    }

    public static String combine(String first, String second) {
        return first + second;
    }
}
