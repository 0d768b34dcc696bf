// Stands in for the measurement SDK's supplier (D) of the h4_2 flag group.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class f4_2 {
    private static final h4_2 flags = new h4_2();

    public static final Supplier<i4_2> D = () -> flags;
}
