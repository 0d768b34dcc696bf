// Stands in for navigation 2.4+'s sequence steps: HIERARCHY goes from a destination to its parent
// (NavDestination.hierarchy), START_DESTINATION from a graph to its start destination
// (findStartDestination).
package navruntime;

import kotlin.jvm.functions.Function1;

public final class DestinationSteps {
    public static final Function1<NavDestination, NavDestination> HIERARCHY = destination -> destination.parent;
    public static final Function1<NavDestination, NavDestination> START_DESTINATION = destination ->
            destination instanceof NavGraph
                    ? ((NavGraph) destination).findNode(((NavGraph) destination).startDestinationId, true) : null;

    private DestinationSteps() {
    }
}
