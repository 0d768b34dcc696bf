// Stands in for kotlin.collections.CollectionsKt under its obfuscated name (w =
// collectionSizeOrDefault with the default 10).
package u7;

import kotlin.collections.CollectionsKt;

public final class k {
    private k() {
    }

    public static int w(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
