// Stands in for kotlin.collections.AbstractList under the name the code uses.
package u7;

public abstract class IndexedList<E> extends kotlin.collections.AbstractList<E> {
}
