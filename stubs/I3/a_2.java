// Stands in for the measurement SDK's service call (kind 3) that fetches the default event
// parameters: no measurement service is reached, so it answers with the parameters it was given,
// stores them in the reference and wakes the waiter.
package I3;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

import R4.R0_2;
import R4.u1_2;

public final class a_2 implements Runnable {
    private final AtomicReference<Object> reference;
    private final Bundle params;

    public a_2(R0_2 client, AtomicReference<Object> reference, u1_2 metadata, Bundle params, int kind, boolean flag) {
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
