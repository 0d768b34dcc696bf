// Stands in for androidx.navigation's NavController (navigation 2.4+ internals): a its context, c
// its graph, g its back stack (x() = lastOrNull), o its view model, f() the host lifecycle state, and
// a(...) = addEntryToBackStack (here the entry is pushed).
package F1;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

public class K_2 {
    public final Context a;
    public I_2 c;
    public final BackQueue g = new BackQueue();
    public Object o;

    public K_2(Context context) {
        this.a = context;
    }

    public Lifecycle.State f() {
        return Lifecycle.State.INITIALIZED;
    }

    public void a(F_2 node, Bundle args, k entry, List<?> restoredEntries) {
        g.add(entry);
    }

    public static final class BackQueue extends ArrayList<k> {
        public k x() {
            return isEmpty() ? null : get(size() - 1);
        }
    }
}
