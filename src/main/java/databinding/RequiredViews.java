package databinding;

import android.view.View;

/**
 * The one lookup the hand-written view bindings share: a view under root with the given id, or
 * the same error the generated bindings give when the layout lacks it.
 */
public final class RequiredViews {
    private RequiredViews() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return (T) view;
    }
}
