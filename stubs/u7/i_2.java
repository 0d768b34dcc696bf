// Stands in for kotlin.collections.CollectionsKt under its obfuscated name (D = firstOrNull,
// E = getOrNull, I = last, O = sortedWith, S = toMutableList).
package u7;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class i_2 {
    private i_2() {
    }

    public static Object D(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object E(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static Object I(List list) {
        return CollectionsKt.last(list);
    }

    public static List O(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static ArrayList S(Collection collection) {
        return new ArrayList(collection);
    }
}
