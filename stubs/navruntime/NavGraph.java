// Stands in for androidx.navigation's NavGraph (navigation 2.4+ internals): startDestinationId,
// findNode(id, searchParents), and Companion, the value read for its companion object; add() puts a
// node in the graph.
package navruntime;

import java.util.HashMap;
import java.util.Map;

public class NavGraph extends NavDestination {
    public static int Companion;
    public int startDestinationId;
    private final Map<Integer, NavDestination> nodes = new HashMap<>();

    public NavGraph(int id) {
        super(id);
    }

    public void add(NavDestination node) {
        node.parent = this;
        nodes.put(node.id, node);
    }

    public NavDestination findNode(int id, boolean searchParents) {
        NavDestination node = nodes.get(id);
        if (node != null) {
            return node;
        }
        return searchParents && parent != null ? parent.findNode(id, true) : null;
    }
}
