// Stands in for Material 1.4.0's MaterialDatePicker as the header toggle's click casts it:
// getDateSelector() reads the picker's DateSelector (private in the real class). The app makes no
// DateSelector, so it is always null, and the click ends in a NullPointerException.
package com.google.android.material.datepicker;

public class DateSelectorSource {
    public DateSelector<?> getDateSelector() {
        return null;
    }
}
