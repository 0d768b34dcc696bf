// Stands in for the Firebase continuation that turns the finished fetch into the device_hash token.
package remoteconfigtask;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import remoteconfig.RemoteConfigManager;

public final class ConfigValueContinuation implements Continuation<Void, Task<String>> {

    private final RemoteConfigManager manager;

    public ConfigValueContinuation(RemoteConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public Task<String> then(Task<Void> task) {
        return Tasks.forResult(manager.getToken());
    }
}
