// Stands in for ViewPager2.SavedState (package-private); the saved-state creator reads its
// fields after the super state.
package pager;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public class PagerSavedState extends AbsSavedState {
    public int recyclerViewId;
    public int currentItem;
    public Parcelable adapterState;

    public PagerSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(recyclerViewId);
        out.writeInt(currentItem);
        out.writeParcelable(adapterState, flags);
    }
}
