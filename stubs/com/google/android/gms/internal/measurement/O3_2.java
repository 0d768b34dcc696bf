// Stands in for one group of the measurement SDK's on/off flags (b); no flag
// service is reached, so each keeps its default until set.
package com.google.android.gms.internal.measurement;

public final class O3_2 implements L3_2 {
    public static final Flag b = new Flag(Boolean.FALSE);
}
