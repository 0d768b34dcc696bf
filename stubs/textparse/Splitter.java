package textparse;

import java.util.List;

/** Stands in for Kotlin's CharSequence.split(vararg delimiters), as the sort code names it. */
public final class Splitter {
    private Splitter() {
    }

    public static List split(CharSequence text, String[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }
}
