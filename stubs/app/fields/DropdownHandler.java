// Stands in for Material 1.4.0's package-private DropdownMenuEndIconDelegate (the exposed dropdown
// menu's arrow): toggle() hands the click on to the real delegate, which a TextInputLayout in
// END_ICON_DROPDOWN_MENU mode installs on its end icon, and which shows or hides the dropdown.
package app.fields;

import com.google.android.material.R;
import com.google.android.material.textfield.TextInputLayout;

public class DropdownHandler {
    public final TextInputLayout textInputLayout;

    public DropdownHandler(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    public void toggle() {
        textInputLayout.findViewById(R.id.text_input_end_icon).performClick();
    }
}
