// Stands in for WorkManager's ContentUriTriggers.Trigger (WorkManager is not a dependency here):
// a content URI and whether its descendants trigger too.
package k2;

import android.net.Uri;

public final class d_2 {
    public final Uri a;
    public final boolean b;

    public d_2(Uri uri, boolean triggerForDescendants) {
        this.a = uri;
        this.b = triggerForDescendants;
    }
}
