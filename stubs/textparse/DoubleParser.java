package textparse;

/** Stands in for Kotlin's String.toDoubleOrNull, as the sort code names it. */
public final class DoubleParser {
    private DoubleParser() {
    }

    public static Double toDoubleOrNull(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }
}
