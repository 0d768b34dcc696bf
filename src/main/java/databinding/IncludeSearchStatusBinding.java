package databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding for include_search_status (the loading placeholder of search and genre), written by hand as the generated bindings are: views
 * are looked up once and a missing one fails with its resource name.
 */
public final class IncludeSearchStatusBinding {
    public final ConstraintLayout root;

    // kind tells apart the layouts that share this binding; nothing reads it.
    public IncludeSearchStatusBinding(ConstraintLayout root, int kind) {
        this.root = root;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static IncludeSearchStatusBinding bind(View view) {
        return new IncludeSearchStatusBinding((ConstraintLayout) view, 0);
    }
}
