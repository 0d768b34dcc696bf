// Stands in for the sticky-headers library's StickyHeaderHandler (com.brandongogetap:stickyheaders,
// not served): hands the layout manager the adapter's live item list.
package supply;

import java.util.List;

public interface ListSupplier {
    List getItems();
}
