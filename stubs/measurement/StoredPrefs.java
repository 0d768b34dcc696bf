// Stands in for the measurement SDK's stored preferences: defaultEventParameters holds the saved
// default event parameters (get() reads them; null when none were saved).
package measurement;

import android.os.Bundle;

public final class StoredPrefs {
    public final SavedBundle defaultEventParameters = new SavedBundle();

    public static final class SavedBundle {
        public Bundle value;

        public Bundle get() {
            return value;
        }
    }
}
