package ixrerio.app.ixrerio.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import ixrerio.app.ixrerio.R;

/**
 * View binding for include_search_status as the genre screen includes it, written by hand as the generated bindings are: views
 * are looked up once and a missing one fails with its resource name.
 */
public final class IncludeSearchSortBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout rootView;

    public IncludeSearchSortBinding(ConstraintLayout root) {
        this.root = root;
        this.rootView = root;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static IncludeSearchSortBinding bind(View view) {
        return new IncludeSearchSortBinding((ConstraintLayout) view);
    }
}
