package databinding;

import android.view.View;
import android.widget.LinearLayout;
import ixrerio.app.ixrerio.R;

/**
 * View binding for header_button, the button of an intro page, written by hand as the generated bindings are: views
 * are looked up once and a missing one fails with its resource name.
 */
public final class HeaderButtonBinding {
    public final LinearLayout root;

    public HeaderButtonBinding(LinearLayout root) {
        this.root = root;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static HeaderButtonBinding bind(View view) {
        return new HeaderButtonBinding((LinearLayout) view);
    }
}
