// Stands in for a library source of indexed elements that ElementIterator walks: size and get.
package app.runtime;

public interface IndexedSource {
    int size();

    Object get(int index);
}
