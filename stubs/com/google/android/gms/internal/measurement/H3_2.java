// Stands in for the measurement SDK's supplier (D) of the J3_2 flag group.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class H3_2 {
    private static final J3_2 flags = new J3_2();

    public static final Supplier<K3_2> D = () -> flags;
}
