// Stands in for one group of the measurement SDK's on/off flags (a, d, e, g); no flag
// service is reached, so each keeps its default until set.
package com.google.android.gms.internal.measurement;

public final class a4_2 implements X3_2 {
    public static final Flag a = new Flag(Boolean.FALSE);
    public static final Flag d = new Flag(Boolean.FALSE);
    public static final Flag e = new Flag(Boolean.FALSE);
    public static final Flag g = new Flag(Boolean.FALSE);
}
