// Stands in for the Firebase app start-up (FirebaseApp.initializeApp): no Firebase project is
// reached here, so it only records that the app asked for it.
package N5;

import android.content.Context;

public final class g_2 {
    public static volatile boolean initialized;

    public static void f(Context context) {
        initialized = true;
    }
}
