// Stands in for one group of the measurement SDK's number flags (M, U, N, L); no flag
// service is reached, so each keeps its default until set.
package com.google.android.gms.internal.measurement;

public final class T2_2 implements U2_2 {
    public static final Flag M = new Flag(0L);
    public static final Flag U = new Flag(0L);
    public static final Flag N = new Flag(0L);
    public static final Flag L = new Flag(0L);
}
