// Stands in for Media3's TtmlStyle (package-private, so no served name) as GeneralUtils uses it:
// a() chains another style into this one; the chained styles are kept in order.
package w1;

import java.util.ArrayList;
import java.util.List;

public final class f_2 {
    public final List<f_2> chained = new ArrayList<>();

    public f_2 a(f_2 ancestor) {
        if (ancestor != null) {
            chained.add(ancestor);
        }
        return this;
    }
}
