package textparse;

/** Stands in for Kotlin's String.toIntOrNull, as the sort code names it. */
public final class IntParser {
    private IntParser() {
    }

    public static Integer toIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
