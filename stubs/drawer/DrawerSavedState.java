// Stands in for DrawerLayout.SavedState (a protected class): the open drawer's gravity and the
// four lock modes after the super state.
package drawer;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

public class DrawerSavedState extends AbsSavedState {
    public int openDrawerGravity;
    public int lockModeLeft;
    public int lockModeRight;
    public int lockModeStart;
    public int lockModeEnd;

    public DrawerSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        openDrawerGravity = in.readInt();
        lockModeLeft = in.readInt();
        lockModeRight = in.readInt();
        lockModeStart = in.readInt();
        lockModeEnd = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(openDrawerGravity);
        dest.writeInt(lockModeLeft);
        dest.writeInt(lockModeRight);
        dest.writeInt(lockModeStart);
        dest.writeInt(lockModeEnd);
    }
}
