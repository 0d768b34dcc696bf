// Stands in for an outlined helper class: string building (join, format) and inflating a layout
// with the inflater of a view's context.
package app.channel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ViewInflater {
    private ViewInflater() {
    }

    public static String join(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** prefix, then the number, then suffix. */
    public static String format(String prefix, String suffix, int value) {
        return prefix + value + suffix;
    }

    /** LayoutInflater.from(contextView's context).inflate(layout, root, attachToRoot). */
    public static View inflate(View contextView, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(contextView.getContext()).inflate(layout, root, attachToRoot);
    }
}
