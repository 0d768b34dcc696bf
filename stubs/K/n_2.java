// Stands in for core's ResourcesCompat under its obfuscated name (K.n_2): a is getFont with a
// callback and handler.
package K;

import android.content.Context;
import android.os.Handler;

import androidx.core.content.res.ResourcesCompat;

public final class n_2 {
    private n_2() {
    }

    public static void a(Context context, int fontId, ResourcesCompat.FontCallback callback, Handler handler) {
        ResourcesCompat.getFont(context, fontId, callback, handler);
    }
}
