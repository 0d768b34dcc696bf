// Stands in for RecyclerView.SavedState, whose parcel constructor is package-private: the
// layout manager's state after the super state.
package recycler;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerSavedState extends AbsSavedState {
    public Parcelable layoutState;

    public RecyclerSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        layoutState = in.readParcelable(loader != null ? loader : RecyclerView.LayoutManager.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(layoutState, 0);
    }
}
