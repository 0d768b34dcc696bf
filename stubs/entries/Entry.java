// Stands in for an outside library's entry that PredicateAdapter matches by id (nothing in the tree
// builds one); only the id it reads.
package entries;

public class Entry {
    public final Object id;

    public Entry(Object id) {
        this.id = id;
    }
}
