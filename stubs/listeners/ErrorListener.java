// Stands in for the consent update's failure callback: it logs the failure.
package listeners;

import android.util.Log;

import L4.ConsentFailureListener;

public final class ErrorListener implements ConsentFailureListener {
    public ErrorListener(int kind) {
    }

    @Override
    public void onConsentInfoUpdateFailure(String message) {
        Log.w("Consent", "Consent update failed: " + message);
    }
}
