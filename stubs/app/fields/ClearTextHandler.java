// Stands in for Material 1.4.0's package-private ClearTextEndIconDelegate (the text field's clear
// icon) as its click reads it: the field's EditText, and refreshState = refreshEndIconDrawableState.
package app.fields;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public class ClearTextHandler {
    public final TextInputLayout textInputLayout;

    public ClearTextHandler(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    public EditText getEditText() {
        return textInputLayout.getEditText();
    }

    public void refreshState() {
        textInputLayout.refreshEndIconDrawableState();
    }
}
