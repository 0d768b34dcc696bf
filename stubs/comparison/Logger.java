package comparison;

/** Stands in for Kotlin's kotlin.comparisons helpers (compareValues), as the sort code names them. */
public final class Logger {
    private Logger() {
    }

    public static int compareValues(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
