// Stands in for one group of the measurement SDK's on/off flags (a); no flag
// service is reached, so each keeps its default until set.
package com.google.android.gms.internal.measurement;

public final class f3_2 implements g3_2 {
    public static final Flag a = new Flag(Boolean.FALSE);
}
