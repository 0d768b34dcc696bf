// Stands in for the consent SDK's consent-info update task. No consent server is reached: the
// update finds that consent is not required here, and reports success.
package L4;

import android.app.Activity;

import B0.d_2;

public final class U_2 implements Runnable {
    private final ConsentCore core;
    private final ConsentUpdateListener onUpdated;

    public U_2(ConsentCore core, Activity activity, d_2 params, ConsentUpdateListener onUpdated,
            ConsentFailureListener onFailure, int kind) {
        this.core = core;
        this.onUpdated = onUpdated;
    }

    @Override
    public void run() {
        core.status = ConsentCore.NOT_REQUIRED;
        onUpdated.onConsentInfoUpdateSuccess();
    }
}
