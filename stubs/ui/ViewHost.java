// Stands in for the library class that BackgroundColorListener's modes other than 0 reach through
// SuccessListenerAdapter: only the view it holds, whose parent those modes redraw.
package ui;

import android.view.View;

public class ViewHost<V extends View> {
    public final V view;

    public ViewHost(V view) {
        this.view = view;
    }
}
