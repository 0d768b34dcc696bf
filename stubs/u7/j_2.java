// Stands in for kotlin.collections.ArraysKt under its obfuscated name (t = toList).
package u7;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class j_2 {
    private j_2() {
    }

    public static List t(Object[] array) {
        return ArraysKt.toList(array);
    }
}
