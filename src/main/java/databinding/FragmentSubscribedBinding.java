/*
 * Holds the subscribed-list screen: a sort control made of an anchor, a row and a label, the list
 * itself, a total-count label and an empty-state label. All of them are looked up from an inflated
 * fragment_subscribed tree. Both inflate overloads end in bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import ixrerio.app.ixrerio.R;

/**
 * View binding for fragment_subscribed, written by hand as the generated bindings are: views
 * are looked up once and a missing one fails with its resource name.
 */
public final class FragmentSubscribedBinding {
    public final ConstraintLayout root;
    /**
     * sortAnchor is filled from the view with id headerDivider, and totalCount from
     * subscribedTotal. Field names and ids differ for several members, so match them by the ids in
     * bind when editing the layout.
     */
    public final View sortAnchor;
    public final LinearLayout sortLayout;
    public final TextView sortLabel;
    public final RecyclerView subscribedList;
    public final TextView totalCount;
    public final TextView subscribedEmpty;

    public FragmentSubscribedBinding(ConstraintLayout root, View sortAnchor, LinearLayout sortLayout, TextView sortLabel, RecyclerView subscribedList, TextView totalCount, TextView subscribedEmpty) {
        this.root = root;
        this.sortAnchor = sortAnchor;
        this.sortLayout = sortLayout;
        this.sortLabel = sortLabel;
        this.subscribedList = subscribedList;
        this.totalCount = totalCount;
        this.subscribedEmpty = subscribedEmpty;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentSubscribedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSubscribedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout parameters to the inflated root. addView does the
        // attaching, so attachToParent true requires a non-null parent.
        View view = inflater.inflate(R.layout.fragment_subscribed, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentSubscribedBinding bind(View view) {
        View sortAnchor = RequiredViews.find(view, R.id.headerDivider);
        LinearLayout sortLayout = RequiredViews.find(view, R.id.subscribedSortLayout);
        TextView sortLabel = RequiredViews.find(view, R.id.subscribedSortLabel);
        RecyclerView subscribedList = RequiredViews.find(view, R.id.subscribedList);
        TextView totalCount = RequiredViews.find(view, R.id.subscribedTotal);
        TextView subscribedEmpty = RequiredViews.find(view, R.id.subscribedEmpty);
        // The root cast follows all six lookups and throws ClassCastException if the layout root
        // is not a ConstraintLayout.
        return new FragmentSubscribedBinding((ConstraintLayout) view, sortAnchor, sortLayout, sortLabel, subscribedList, totalCount, subscribedEmpty);
    }
}
