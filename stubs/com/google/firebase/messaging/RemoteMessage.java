// Stands in for Firebase Cloud Messaging's RemoteMessage: a data message and its key/value map (an
// AndroidX ArrayMap, as in the real one). The map constructor is the stand-in's own.
package com.google.firebase.messaging;

import androidx.collection.ArrayMap;

import java.util.Map;

public final class RemoteMessage {
    private final ArrayMap<String, String> data = new ArrayMap<>();

    public RemoteMessage(Map<String, String> data) {
        this.data.putAll(data);
    }

    public Map<String, String> getData() {
        return data;
    }
}
