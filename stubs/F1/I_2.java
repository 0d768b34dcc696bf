// Stands in for androidx.navigation's NavGraph (navigation 2.4+ internals): N the start destination
// id, x() = findNode(id, searchParents), Q the companion's value; add() puts a node in the graph.
package F1;

import java.util.HashMap;
import java.util.Map;

public class I_2 extends F_2 {
    public static int Q;
    public int N;
    private final Map<Integer, F_2> nodes = new HashMap<>();

    public I_2(int id) {
        super(id);
    }

    public void add(F_2 node) {
        node.D = this;
        nodes.put(node.J, node);
    }

    public F_2 x(int id, boolean searchParents) {
        F_2 node = nodes.get(id);
        if (node != null) {
            return node;
        }
        return searchParents && D != null ? D.x(id, true) : null;
    }
}
