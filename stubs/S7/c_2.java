// Stands in for kotlinx.coroutines.android.HandlerContext under the name the code uses: the
// dispatcher state built on a Handler, kept in E (only the Handler is read; the real class keeps
// it private).
package S7;

import android.os.Handler;

public final class c_2 {
    public final Handler E;

    public c_2(Handler handler) {
        this.E = handler;
    }
}
