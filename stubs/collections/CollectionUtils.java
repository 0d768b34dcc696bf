// Stands in for kotlin.collections.CollectionsKt's copying helpers under the name the code uses
// (toArrayList and toMutableList copy into a new ArrayList).
package collections;

import java.util.ArrayList;
import java.util.Collection;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static ArrayList toArrayList(Collection collection) {
        return new ArrayList(collection);
    }

    public static ArrayList toMutableList(Collection collection) {
        return new ArrayList(collection);
    }
}
