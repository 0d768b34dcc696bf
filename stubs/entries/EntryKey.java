// Stands in for an outside library's entry key that PredicateAdapter compares entries' ids with;
// only the id it reads.
package entries;

public class EntryKey {
    public final Object id;

    public EntryKey(Object id) {
        this.id = id;
    }
}
