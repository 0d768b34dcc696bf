// Stands in for BottomSheetBehavior.SavedState (a protected class): the sheet's state, peek
// height and flags after the super state.
package bottomsheet;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

/**
 * No CREATOR here, unlike the library's SavedState, so a Parcel cannot rebuild it by class name.
 */
public class BottomSheetSavedState extends AbsSavedState {
    public final int state;
    public int peekHeight;
    public boolean fitToContents;
    public boolean hideable;
    public boolean skipCollapsed;

    public BottomSheetSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        state = source.readInt();
        peekHeight = source.readInt();
        fitToContents = source.readInt() == 1;
        hideable = source.readInt() == 1;
        skipCollapsed = source.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(state);
        out.writeInt(peekHeight);
        out.writeInt(fitToContents ? 1 : 0);
        out.writeInt(hideable ? 1 : 0);
        out.writeInt(skipCollapsed ? 1 : 0);
    }
}
