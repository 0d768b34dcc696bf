// Stands in for the measurement SDK's supplier (D) of the I3_2 flag group.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class G3_2 {
    private static final I3_2 flags = new I3_2();

    public static final Supplier<F3_2> D = () -> flags;
}
