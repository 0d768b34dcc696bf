package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import ixrerio.app.ixrerio.R;

/**
 * View binding for item_header, a section title, written by hand as the generated bindings are: views
 * are looked up once and a missing one fails with its resource name.
 */
public final class ItemHeaderBinding {
    public final TextView root;

    // kind tells apart the layouts that share this binding; nothing reads it.
    public ItemHeaderBinding(TextView root, int kind) {
        this.root = root;
    }

    public TextView getRoot() {
        return root;
    }

    public static ItemHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemHeaderBinding bind(View view) {
        return new ItemHeaderBinding((TextView) view, 0);
    }
}
