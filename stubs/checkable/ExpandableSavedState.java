// Stands in for Material's ExtendableSavedState, whose parcel constructor is private: named
// bundles after the super state.
package checkable;

import android.os.Bundle;
import android.os.Parcel;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

/**
 * No CREATOR here, unlike the library's ExtendableSavedState, so only a direct call to this
 * constructor reads one from a Parcel.
 */
public class ExpandableSavedState extends AbsSavedState {
    public final SimpleArrayMap<String, Bundle> extendableStates;

    public ExpandableSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        int size = in.readInt();
        String[] keys = new String[size];
        in.readStringArray(keys);
        Bundle[] states = new Bundle[size];
        in.readTypedArray(states, Bundle.CREATOR);
        extendableStates = new SimpleArrayMap<>(size);
        for (int i = 0; i < size; i++) {
            extendableStates.put(keys[i], states[i]);
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        int size = extendableStates.size();
        String[] keys = new String[size];
        Bundle[] states = new Bundle[size];
        for (int i = 0; i < size; i++) {
            keys[i] = extendableStates.keyAt(i);
            states[i] = extendableStates.valueAt(i);
        }
        out.writeInt(size);
        out.writeStringArray(keys);
        out.writeTypedArray(states, 0);
    }
}
