package app.notifications;

import android.content.SharedPreferences;

import R4.l;
import R4.z0_2;

public final class ConsentPrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public z0_2 owner;

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // Only the IABTCF_TCString key is handled. Other keys and a null key are ignored.
        if ("IABTCF_TCString".equals(str)) {
            this.owner.j().Q.f("IABTCF_TCString change picked up in listener.");

            l listener = this.owner.W;
            t4.B_2.i(listener);
            // owner.W is checked by t4.B_2.i before b(500L) is called on it.
            listener.b(500L);
        }
    }
}
