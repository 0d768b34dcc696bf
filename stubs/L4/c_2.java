// Stands in for the consent SDK's entry point (UserMessagingPlatform): b() gives the app's
// component holder, whose I holds the consent-information source.
package L4;

import android.content.Context;

public final class c_2 {
    private static c_2 instance;

    public final Object I = new N_2();

    public static synchronized c_2 b(Context context) {
        if (instance == null) {
            instance = new c_2();
        }
        return instance;
    }
}
