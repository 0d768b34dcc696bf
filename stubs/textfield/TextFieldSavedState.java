// Stands in for Material's TextInputLayout.SavedState (package-private): error, end-icon flag,
// hint, helper and placeholder texts after the super state.
package textfield;

import android.os.Parcel;
import android.text.TextUtils;

import androidx.customview.view.AbsSavedState;

/**
 * Field order in writeToParcel must match the constructor's reads, since the parcel holds no field
 * names; the flag travels as 1 or 0.
 */
public class TextFieldSavedState extends AbsSavedState {
    public CharSequence error;
    public boolean isEndIconChecked;
    public CharSequence hintText;
    public CharSequence helperText;
    public CharSequence placeholderText;

    public TextFieldSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        error = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source);
        isEndIconChecked = source.readInt() == 1;
        hintText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source);
        helperText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source);
        placeholderText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        TextUtils.writeToParcel(error, dest, flags);
        dest.writeInt(isEndIconChecked ? 1 : 0);
        TextUtils.writeToParcel(hintText, dest, flags);
        TextUtils.writeToParcel(helperText, dest, flags);
        TextUtils.writeToParcel(placeholderText, dest, flags);
    }
}
