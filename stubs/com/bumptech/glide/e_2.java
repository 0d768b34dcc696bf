// Stands in for Play services' Tasks.forResult under the name CalendarItemStyle calls (e_2.t): a
// task already done with the value (the V4.o_2 stand-in).
package com.bumptech.glide;

public final class e_2 {
    private e_2() {
    }

    public static V4.o_2 t(Object result) {
        return new V4.o_2(result);
    }
}
