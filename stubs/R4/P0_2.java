// Stands in for the measurement SDK's stored preferences: R holds the saved default event
// parameters (E() reads them; null when none were saved).
package R4;

import android.os.Bundle;

public final class P0_2 {
    public final SavedBundle R = new SavedBundle();

    public static final class SavedBundle {
        public Bundle value;

        public Bundle E() {
            return value;
        }
    }
}
