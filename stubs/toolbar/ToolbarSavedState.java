// Stands in for Toolbar.SavedState under the name the saved-state creator uses; the real class reads
// the parcel.
package toolbar;

import android.os.Parcel;

import androidx.appcompat.widget.Toolbar;

public class ToolbarSavedState extends Toolbar.SavedState {
    public ToolbarSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
