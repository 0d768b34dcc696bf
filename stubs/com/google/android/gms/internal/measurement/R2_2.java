// Stands in for the measurement SDK's supplier (D) of the T2_2 flag group.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class R2_2 {
    private static final T2_2 flags = new T2_2();

    public static final Supplier<U2_2> D = () -> flags;
}
