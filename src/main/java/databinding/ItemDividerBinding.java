package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import ixrerio.app.ixrerio.R;

/**
 * View binding for item_divider and home_divider, written by hand as the generated bindings are: views
 * are looked up once and a missing one fails with its resource name.
 */
public final class ItemDividerBinding {
    public final ConstraintLayout root;

    // kind tells apart the layouts that share this binding; nothing reads it.
    public ItemDividerBinding(ConstraintLayout root, int kind) {
        this.root = root;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ItemDividerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDividerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_divider, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemDividerBinding bind(View view) {
        return new ItemDividerBinding((ConstraintLayout) view, 0);
    }
}
