// Stands in for androidx.navigation's Navigator (navigation 2.4+): c() = navigate (by default the
// destination itself), b() its state.
package F1;

import android.os.Bundle;

public class Y_2 {
    private final o_2 state;

    public Y_2(o_2 state) {
        this.state = state;
    }

    public F_2 c(F_2 destination, Bundle args, androidx.navigation.NavOptions navOptions) {
        return destination;
    }

    public o_2 b() {
        return state;
    }
}
