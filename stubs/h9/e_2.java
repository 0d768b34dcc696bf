// Stands in for androidx.core's Preconditions under its shrunk names: b = checkArgument (message
// first), c = checkArgumentNonnegative.
package h9;

import androidx.core.util.Preconditions;

public final class e_2 {
    private e_2() {
    }

    public static void b(String message, boolean expression) {
        Preconditions.checkArgument(expression, message);
    }

    public static int c(int value) {
        return Preconditions.checkArgumentNonnegative(value);
    }
}
