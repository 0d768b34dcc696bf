// Stands in for the measurement SDK's flag: a() reads its current value.
package com.google.android.gms.internal.measurement;

public final class Flag {
    public volatile Object value;

    public Flag(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
