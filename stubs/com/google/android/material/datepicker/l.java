// Stands in for Material 1.4.0's MaterialDatePicker under the shrunk name the header toggle's click
// casts to: z0() reads the picker's DateSelector. The app makes no DateSelector, so it is always
// null, and the click ends in the NullPointerException the shrunk code throws.
package com.google.android.material.datepicker;

public class l {
    public DateSelector<?> z0() {
        return null;
    }
}
