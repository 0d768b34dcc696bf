package coordinator;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.customview.view.AbsSavedState;

/**
 * Keeps per-child states keyed by int id in a sparse array.
 */
public final class SavedState extends AbsSavedState
{
  public static final Parcelable.Creator<SavedState> CREATOR = new ParcelableCreator(0);
  public SparseArray sparseStates;
  
  public SavedState(final Parcel parcel, final ClassLoader classLoader) {
    super(parcel, classLoader);
    // The parcel holds a count, then that many keys, then that many values. readIntArray needs the
    // array length to match the written length.
    final int int1 = parcel.readInt();
    final int[] intArray = new int[int1];
    parcel.readIntArray(intArray);
    final Parcelable[] parcelableArray = parcel.readParcelableArray(classLoader);
    sparseStates = new SparseArray(int1);
    for (int i = 0; i < int1; ++i) {
      // append is used because keys come back in the ascending order the sparse array wrote them.
      sparseStates.append(intArray[i], (Object)parcelableArray[i]);
    }
  }
  
  @Override
  public void writeToParcel(final Parcel parcel, final int n) {
    super.writeToParcel(parcel, n);
    final SparseArray sparseStates = this.sparseStates;
    int size;
    if (sparseStates != null) {
      size = sparseStates.size();
    }
    else {
      // A null array is written as count 0, so the loop below never touches it.
      size = 0;
    }
    parcel.writeInt(size);
    final int[] array = new int[size];
    final Parcelable[] elements = new Parcelable[size];
    for (int i = 0; i < size; ++i) {
      array[i] = sparseStates.keyAt(i);
      elements[i] = (Parcelable)sparseStates.valueAt(i);
    }
    parcel.writeIntArray(array);
    parcel.writeParcelableArray(elements, n);
  }
  
  /**
   * When built from a super state, sparseStates stays null until it is filled.
   */
  public SavedState(final Parcelable parcelable) {
    super(parcelable);
  }
}
