// Stands in for CheckableImageButton.SavedState (package-private): the checked flag after the super state.
package checkable;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

public class CheckableSavedState extends AbsSavedState {
    public boolean checked;

    public CheckableSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        checked = source.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(checked ? 1 : 0);
    }
}
