// Stands in for Firebase Cloud Messaging's topic calls: no messaging server is reached here, so
// the subscribed topics are only kept in memory (topics() shows them).
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();

    private final Set<String> topics = Collections.synchronizedSet(new LinkedHashSet<>());

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    public static FirebaseMessaging c() {
        return instance;
    }

    public void subscribeToTopic(String topic) {
        topics.add(topic);
    }

    public void h(String topic) {
        subscribeToTopic(topic);
    }

    public void k(String topic) {
        topics.remove(topic);
    }

    public Set<String> topics() {
        synchronized (topics) {
            return new LinkedHashSet<>(topics);
        }
    }
}
