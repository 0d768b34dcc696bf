// Stands in for NavigationView.SavedState under the name the saved-state creator uses; the real class reads
// the parcel.
package navigation;

import android.os.Parcel;

import com.google.android.material.navigation.NavigationView;

public class NavigationSavedState extends NavigationView.SavedState {
    public NavigationSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
