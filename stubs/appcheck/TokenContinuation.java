// Stands in for Firebase App Check's continuation that turns the finished stored-token fetch into
// the token (the device_hash header).
package appcheck;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.appcheck.FirebaseAppCheck;

public final class TokenContinuation implements Continuation<Void, Task<String>> {

    private final FirebaseAppCheck appCheck;

    public TokenContinuation(FirebaseAppCheck appCheck) {
        this.appCheck = appCheck;
    }

    @Override
    public Task<String> then(Task<Void> task) {
        return Tasks.forResult(appCheck.getToken());
    }
}
