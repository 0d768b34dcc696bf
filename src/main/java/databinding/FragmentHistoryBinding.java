/*
 * Inflates or binds the history tab: a title, cancel and delete actions, the history list and an
 * empty-state text. inflate creates the tree and passes its root to bind, which resolves each
 * child once so callers use the fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import ixrerio.app.ixrerio.R;

/**
 * View binding for fragment_history, the history tab, written by hand as the generated bindings are: views
 * are looked up once and a missing one fails with its resource name.
 */
public final class FragmentHistoryBinding {
    public final ConstraintLayout root;
    public final TextView historyTitle;
    /**
     * historySelectCancel and historySelectDelete are bound like every other child. The binding
     * sets no visibility, so whoever uses it decides when they show.
     */
    public final TextView historySelectCancel;
    public final TextView historySelectDelete;
    public final RecyclerView historyList;
    public final TextView historiesEmpty;

    /**
     * Arguments are positional, and four of them are TextViews. The order must match bind's call,
     * or the views end up swapped.
     */
    public FragmentHistoryBinding(ConstraintLayout root, TextView historyTitle, TextView historySelectCancel, TextView historySelectDelete, RecyclerView historyList, TextView historiesEmpty) {
        this.root = root;
        this.historyTitle = historyTitle;
        this.historySelectCancel = historySelectCancel;
        this.historySelectDelete = historySelectDelete;
        this.historyList = historyList;
        this.historiesEmpty = historiesEmpty;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentHistoryBinding inflate(LayoutInflater inflater) {
        // Inflates detached, with no parent's layout params applied.
        return inflate(inflater, null, false);
    }

    public static FragmentHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching and added by hand when asked, so bind always gets the
        // layout's own root. parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_history, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Each child is looked up once, in the order listed. The first missing id ends the bind.
     */
    public static FragmentHistoryBinding bind(View view) {
        TextView historyTitle = RequiredViews.find(view, R.id.historyTitle);
        TextView historySelectCancel = RequiredViews.find(view, R.id.historySelectCancel);
        TextView historySelectDelete = RequiredViews.find(view, R.id.historySelectDelete);
        RecyclerView historyList = RequiredViews.find(view, R.id.historyList);
        TextView historiesEmpty = RequiredViews.find(view, R.id.historiesEmpty);
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new FragmentHistoryBinding((ConstraintLayout) view, historyTitle, historySelectCancel, historySelectDelete, historyList, historiesEmpty);
    }
}
