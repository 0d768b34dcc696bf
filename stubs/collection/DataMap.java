// Stands in for the map type of a Firebase message's data (an AndroidX ArrayMap).
package collection;

import androidx.collection.ArrayMap;

public final class DataMap<K, V> extends ArrayMap<K, V> {
}
