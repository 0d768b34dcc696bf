// Stands in for the consent update's failure callback: it logs the failure.
package listeners;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class ErrorListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public ErrorListener(int kind) {
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        Log.w("Consent", "Consent update failed: " + error.getMessage());
    }
}
