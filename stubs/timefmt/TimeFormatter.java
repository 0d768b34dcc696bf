package timefmt;

/** Stands in for a Kotlin time constant that the sort code reads and does not use. */
public final class TimeFormatter {
    public static int mode;

    private TimeFormatter() {
    }
}
