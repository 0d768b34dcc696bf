// Stands in for WorkManager's ContentUriTriggers (WorkManager is not a dependency here): the set
// of triggers, each a content URI and whether its descendants trigger too.
package work;

import android.net.Uri;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ContentUriTriggers {
    public final Set<Trigger> triggers = new LinkedHashSet<>();

    public static final class Trigger {
        public final Uri uri;
        public final boolean triggerForDescendants;

        public Trigger(Uri uri, boolean triggerForDescendants) {
            this.uri = uri;
            this.triggerForDescendants = triggerForDescendants;
        }
    }
}
