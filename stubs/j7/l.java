// Stands in for Gson's LinkedTreeMap(allowNullValues) under its shrunk name (the Gson on the class
// path, 2.8.5, has no such constructor): entries live in a real Gson LinkedTreeMap, and a null value
// is refused unless allowed.
package j7;

import com.google.gson.internal.LinkedTreeMap;

import java.util.AbstractMap;
import java.util.Set;

public final class l<K, V> extends AbstractMap<K, V> {
    public final boolean allowNullValues;
    private final LinkedTreeMap<K, V> map = new LinkedTreeMap<>();

    public l(boolean allowNullValues) {
        this.allowNullValues = allowNullValues;
    }

    @Override
    public V put(K key, V value) {
        if (value == null && !allowNullValues) {
            throw new NullPointerException("value == null");
        }
        return map.put(key, value);
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return map.entrySet();
    }
}
