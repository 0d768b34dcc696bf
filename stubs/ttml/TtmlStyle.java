// Stands in for Media3's TtmlStyle (package-private, so no served name) as GeneralUtils uses it:
// chain() chains another style into this one; the chained styles are kept in order.
package ttml;

import java.util.ArrayList;
import java.util.List;

public final class TtmlStyle {
    public final List<TtmlStyle> chained = new ArrayList<>();

    public TtmlStyle chain(TtmlStyle ancestor) {
        if (ancestor != null) {
            chained.add(ancestor);
        }
        return this;
    }
}
