// Stands in for the measurement SDK's supplier (D) of the k3_2 flag group.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class i3 {
    private static final k3_2 flags = new k3_2();

    public static final Supplier<h3_2> D = () -> flags;
}
