// Stands in for Material's BaseSlider.SliderState (package-private): range, values, step and
// focus after the super state.
package slider;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

import java.util.ArrayList;

/**
 * Fields go into the parcel in the constructor's read order; focus travels as a one-element
 * boolean array.
 */
public class SliderSavedState extends AbsSavedState {
    public float valueFrom;
    public float valueTo;
    public ArrayList<Float> values;
    public float stepSize;
    public boolean hasFocus;

    public SliderSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        valueFrom = source.readFloat();
        valueTo = source.readFloat();
        values = new ArrayList<>();
        source.readList(values, Float.class.getClassLoader());
        stepSize = source.readFloat();
        hasFocus = source.createBooleanArray()[0];
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeFloat(valueFrom);
        out.writeFloat(valueTo);
        out.writeList(values);
        out.writeFloat(stepSize);
        out.writeBooleanArray(new boolean[] {hasFocus});
    }
}
