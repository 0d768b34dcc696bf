/*
 * Binds one history row from item_history_panel: episode name, progress text and bar, watched time
 * and a selection check. Both inflate overloads end in bind. The constructor also exposes the root
 * a second time as container.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import ixrerio.app.ixrerio.R;

/**
 * View binding for item_history_panel, one watched episode in the history list, written by hand as the generated bindings are: views
 * are looked up once and a missing one fails with its resource name.
 */
public final class ItemHistoryPanelBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final TextView episodeName;
    public final TextView progressText;
    /**
     * Declared as Object although the constructor only accepts a ProgressBar, so callers must cast
     * it back to ProgressBar before setting progress.
     */
    public final Object progressBar;
    public final TextView watchedTime;
    public final ImageView selectedCheck;

    public ItemHistoryPanelBinding(ConstraintLayout root, TextView episodeName, TextView progressText, ProgressBar progressBar, TextView watchedTime, ImageView selectedCheck) {
        this.root = root;
        // container and root hold the same ConstraintLayout, so changes made through either reach
        // the one view.
        this.container = root;
        this.episodeName = episodeName;
        this.progressText = progressText;
        this.progressBar = progressBar;
        this.watchedTime = watchedTime;
        this.selectedCheck = selectedCheck;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ItemHistoryPanelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHistoryPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent lends layout parameters only. The addView below attaches, so attachToParent
        // true requires a non-null parent.
        View view = inflater.inflate(R.layout.item_history_panel, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemHistoryPanelBinding bind(View view) {
        TextView episodeName = RequiredViews.find(view, R.id.episodeName);
        TextView progressText = RequiredViews.find(view, R.id.progressText);
        ProgressBar progressBar = RequiredViews.find(view, R.id.progressBar);
        TextView watchedTime = RequiredViews.find(view, R.id.watchedTime);
        ImageView selectedCheck = RequiredViews.find(view, R.id.selectedCheck);
        // All five lookups run before the root cast, which throws ClassCastException if the layout
        // root is not a ConstraintLayout.
        return new ItemHistoryPanelBinding((ConstraintLayout) view, episodeName, progressText, progressBar, watchedTime, selectedCheck);
    }
}
