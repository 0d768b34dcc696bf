// Stands in for Firebase's FirebaseApp: no Firebase project is reached here, so initializeApp only
// records that the app asked for it. get(type) is its component lookup: it makes one instance of
// each class asked for and keeps it; checkNotDeleted() (the lookup's own check) passes here.
package com.google.firebase;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseApp {
    private static FirebaseApp instance;
    public static volatile boolean initialized;

    private final Map<Class<?>, Object> made = new HashMap<>();

    public static synchronized FirebaseApp initializeApp(Context context) {
        initialized = true;
        return getInstance();
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }

    public void checkNotDeleted() {
    }

    public synchronized <T> T get(Class<T> type) {
        Object value = made.get(type);
        if (value == null) {
            try {
                value = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            made.put(type, value);
        }
        return type.cast(value);
    }
}
