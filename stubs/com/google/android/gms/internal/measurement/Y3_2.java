// Stands in for the measurement SDK's supplier (D) of the a4_2 flag group.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class Y3_2 {
    private static final a4_2 flags = new a4_2();

    public static final Supplier<X3_2> D = () -> flags;
}
