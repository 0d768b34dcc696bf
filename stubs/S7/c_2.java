// Stands in for kotlinx.coroutines.android.HandlerContext under its obfuscated name: the
// dispatcher state built on a Handler, kept in E (only the Handler is read).
package S7;

import android.os.Handler;

public final class c_2 {
    public final Handler E;

    public c_2(Handler handler) {
        this.E = handler;
    }
}
