// Stands in for ActivityResultRegistry.CallbackAndContract (a private class): a registered
// callback with the contract that parses its results.
package app.callback;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

public final class CallbackEntry {
    public final ActivityResultCallback<Object> callback;
    public final ActivityResultContract<?, ?> contract;

    public CallbackEntry(ActivityResultCallback<Object> callback, ActivityResultContract<?, ?> contract) {
        this.callback = callback;
        this.contract = contract;
    }
}
