// Stands in for androidx.core's ContextCompat as the code calls it: a(context, permission) is
// checkSelfPermission (0 when granted).
package I;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class g_2 {
    private g_2() {
    }

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
