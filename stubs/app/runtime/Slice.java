// Stands in for kotlin.sequences.DropSequence: the elements of iterable from index start on.
package app.runtime;

public final class Slice {
    public final Iterable iterable;
    public final int start;

    public Slice(Iterable iterable, int start) {
        this.iterable = iterable;
        this.start = start;
    }
}
