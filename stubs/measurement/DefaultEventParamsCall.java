// Stands in for the measurement SDK's service call that fetches the default event parameters: no
// measurement service is reached, so it answers with the parameters it was given, stores them in
// the reference and wakes the waiter.
package measurement;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

public final class DefaultEventParamsCall implements Runnable {
    private final AtomicReference<Object> reference;
    private final Bundle params;

    public DefaultEventParamsCall(ServiceClient client, AtomicReference<Object> reference, AppMetadata metadata,
            Bundle params, int kind, boolean flag) {
        this.reference = reference;
        this.params = params;
    }

    @Override
    public void run() {
        synchronized (reference) {
            try {
                reference.set(params);
            } finally {
                reference.notify();
            }
        }
    }
}
