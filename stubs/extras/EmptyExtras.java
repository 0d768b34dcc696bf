// Stands in for lifecycle's CreationExtras.Empty under the name the view model lookups use
// (extras.EmptyExtras): the extras of an owner that has none.
package extras;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class EmptyExtras {
    public static final CreationExtras INSTANCE = CreationExtras.Empty.INSTANCE;

    private EmptyExtras() {
    }
}
