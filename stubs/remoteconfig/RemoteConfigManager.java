// Stands in for the Firebase remote-config / App Check instance whose task yields the device_hash
// token sent with every API call: a plain local token, already available.
package remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;
import java.util.concurrent.Executor;

public final class RemoteConfigManager {

    private static RemoteConfigManager instance;

    /** The fetch the token waits on; here it is already done. */
    public final Task<Void> pendingTask = Tasks.forResult(null);
    public final Executor executor = Runnable::run;
    private final String token = "local-" + UUID.randomUUID();

    public static synchronized RemoteConfigManager getInstance() {
        if (instance == null) {
            instance = new RemoteConfigManager();
        }
        return instance;
    }

    public String getToken() {
        return token;
    }
}
