package p4;

import android.app.Activity;

/**
 * Plain stand-in for a Google Play services start-up call that MainActivity makes with itself
 * (`e_2.e.d(activity)`); the service is not rebuilt, so the call does nothing.
 */
public final class e_2 {
    public static final e_2 e = new e_2();

    public final void d(Activity activity) {
    }
}
