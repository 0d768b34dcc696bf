// Stands in for Material 1.4.0's package-private PasswordToggleEndIconDelegate as its click reads
// it: inputView is the field's EditText, refreshState = refreshEndIconDrawableState.
package app.fields;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public class PasswordToggleHandler {
    public final TextInputLayout textInputLayout;

    public PasswordToggleHandler(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    public EditText getInputView() {
        return textInputLayout.getEditText();
    }

    public void refreshState() {
        textInputLayout.refreshEndIconDrawableState();
    }
}
