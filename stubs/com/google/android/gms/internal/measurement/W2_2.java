// Stands in for the measurement SDK's supplier (D) of the Y2_2 flag group.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class W2_2 {
    private static final Y2_2 flags = new Y2_2();

    public static final Supplier<V2_2> D = () -> flags;
}
