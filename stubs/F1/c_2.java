// Stands in for navigation 2.4+'s sequence steps: H goes from a destination to its parent (the
// hierarchy), I from a graph to its start destination (findStartDestination).
package F1;

import kotlin.jvm.functions.Function1;

public final class c_2 {
    public static final Function1<F_2, F_2> H = destination -> destination.D;
    public static final Function1<F_2, F_2> I = destination -> destination instanceof I_2
            ? ((I_2) destination).x(((I_2) destination).N, true) : null;

    private c_2() {
    }
}
