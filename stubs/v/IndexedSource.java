// Stands in for an obfuscated library source of indexed elements (no real name): size and get.
package v;

public interface IndexedSource {
    int size();

    Object get(int index);
}
