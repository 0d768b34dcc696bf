// Stands in for kotlin.collections.EmptyList under its obfuscated name: C is the shared empty,
// read-only list.
package u7;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

public final class q_2<E> extends AbstractList<E> implements RandomAccess, Serializable {
    public static final q_2 C = new q_2();

    private q_2() {
    }

    @Override
    public E get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + '.');
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
