// Stands in for WorkManager's ContentUriTriggers (WorkManager is not a dependency here): the set
// of triggers, in a.
package k2;

import java.util.LinkedHashSet;
import java.util.Set;

public final class e_2 {
    public final Set<d_2> a = new LinkedHashSet<>();
}
