// Stands in for Firebase App Check. No Google service is reached: the token that is sent as the
// device_hash header with every API call is a plain local token, already available. MyApp sets the
// installed provider (appCheckProvider) through the app's component lookup (firebaseApp); the API
// calls chain on the stored-token task (pendingTask) with the executor, as
// appcheck.TokenContinuation does.
package com.google.firebase.appcheck;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;
import java.util.concurrent.Executor;

public final class FirebaseAppCheck {
    private static FirebaseAppCheck instance;

    public final FirebaseApp firebaseApp = FirebaseApp.getInstance();
    public AppCheckProvider appCheckProvider;

    /** The fetch the token waits on; here it is already done. */
    public final Task<Void> pendingTask = Tasks.forResult(null);
    public final Executor executor = Runnable::run;
    private final String token = "local-" + UUID.randomUUID();

    public static synchronized FirebaseAppCheck getInstance() {
        if (instance == null) {
            instance = new FirebaseAppCheck();
        }
        return instance;
    }

    public String getToken() {
        return token;
    }
}
