// Stands in for the measurement SDK's supplier (D) of the O3_2 flag group.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class M3_2 {
    private static final O3_2 flags = new O3_2();

    public static final Supplier<L3_2> D = () -> flags;
}
