// Stands in for the measurement SDK's supplier (D) of the g4_2 flag group.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class e4_2 {
    private static final g4_2 flags = new g4_2();

    public static final Supplier<d4_2> D = () -> flags;
}
