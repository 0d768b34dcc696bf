/*
 * Listens for shared-preference changes and acts only on the IABTCF_TCString key. It logs the
 * change through the owner session and reschedules that session's consent refresh task with a
 * delay of 500. The key is compared against the literal, so a null key is simply ignored, and
 * owner must be assigned before the listener fires.
 */
package app.notifications;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

import measurement.DelayedTask;
import measurement.Session;

public final class ConsentPrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public Session owner;

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if ("IABTCF_TCString".equals(key)) {
            this.owner.log().channel.write("IABTCF_TCString change picked up in listener.");

            DelayedTask listener = this.owner.consentRefreshTask;
            Preconditions.checkNotNull(listener);
            // owner.consentRefreshTask is checked by Preconditions.checkNotNull before
            // schedule(500L) is called on it.
            listener.schedule(500L);
        }
    }
}
