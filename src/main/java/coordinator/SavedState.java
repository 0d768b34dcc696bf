/*
 * Saved state that carries, beside the superclass state, a sparse array of Parcelables keyed by
 * int. It is written as a count, then an int key array, then a parcelable array, and read back in
 * that order into a new SparseArray. Its CREATOR builds instances through ParcelableCreator code
 * 0.
 */
package coordinator;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.customview.view.AbsSavedState;

public final class SavedState extends AbsSavedState
{
  public static final Parcelable.Creator<SavedState> CREATOR = new ParcelableCreator(0);
  public SparseArray sparseStates;
  
  public SavedState(final Parcel parcel, final ClassLoader classLoader) {
    super(parcel, classLoader);
    // The count sizes the key array before readIntArray fills it, so the key array and parcelable
    // array must both have this length.
    final int count = parcel.readInt();
    final int[] keys = new int[count];
    parcel.readIntArray(keys);
    final Parcelable[] states = parcel.readParcelableArray(classLoader);
    sparseStates = new SparseArray(count);
    for (int i = 0; i < count; ++i) {
      sparseStates.append(keys[i], states[i]);
    }
  }
  
  @Override
  public void writeToParcel(final Parcel parcel, final int flags) {
    super.writeToParcel(parcel, flags);
    final SparseArray sparseStates = this.sparseStates;
    int size;
    // A null array is written as size 0, so it comes back as an empty SparseArray rather than
    // null.
    if (sparseStates != null) {
      size = sparseStates.size();
    }
    else {
      size = 0;
    }
    parcel.writeInt(size);
    final int[] keys = new int[size];
    final Parcelable[] states = new Parcelable[size];
    for (int i = 0; i < size; ++i) {
      keys[i] = sparseStates.keyAt(i);
      states[i] = (Parcelable)sparseStates.valueAt(i);
    }
    parcel.writeIntArray(keys);
    parcel.writeParcelableArray(states, flags);
  }
  
  /**
   * Instances built this way keep sparseStates null until a caller assigns it.
   */
  public SavedState(final Parcelable superState) {
    super(superState);
  }
}
