// Stands in for Firebase Cloud Messaging's RemoteMessage: a data message and its key/value map.
package remote;

import java.util.Map;

import collection.DataMap;

public final class RemoteMessage {
    private final DataMap<String, String> data = new DataMap<>();

    public RemoteMessage(Map<String, String> data) {
        this.data.putAll(data);
    }

    public Map<String, String> getData() {
        return data;
    }
}
