// Stands in for the measurement SDK's supplier (D) of the f3_2 flag group.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class d3_2 {
    private static final f3_2 flags = new f3_2();

    public static final Supplier<g3_2> D = () -> flags;
}
