// Stands in for one of the ads SDK's feature flags: t6 gates ad-event reporting and is off
// (no ad service is reached here).
package com.google.android.gms.internal.ads;

public final class z7_2 {
    public static final z7_2 t6 = new z7_2(Boolean.FALSE);

    public volatile Object value;

    public z7_2(Object value) {
        this.value = value;
    }
}
