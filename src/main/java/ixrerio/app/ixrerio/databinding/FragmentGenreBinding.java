/*
 * View holder for the genre screen. Both inflate overloads end in bind, which finds the children
 * by id once and builds an instance holding them with the root. The search-status include becomes
 * its own nested IncludeSearchStatusBinding.
 */
package ixrerio.app.ixrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import databinding.IncludeSearchStatusBinding;
import ixrerio.app.ixrerio.R;

/**
 * View binding for fragment_genre, written by hand as the generated bindings are: views
 * are looked up once and a missing one fails with its resource name.
 */
public final class FragmentGenreBinding {
    /**
     * The layout's top view, cast to ConstraintLayout in bind.
     */
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final IncludeSearchStatusBinding statusLayout;
    public final TextView genreTitle;
    public final RecyclerView searchList;
    public final TextView resultTitle;
    public final LinearLayout searchSort;
    public final TextView sortLabel;

    public FragmentGenreBinding(ConstraintLayout root, ImageView backButton, IncludeSearchStatusBinding statusLayout, TextView genreTitle, RecyclerView searchList, TextView resultTitle, LinearLayout searchSort, TextView sortLabel) {
        this.root = root;
        this.backButton = backButton;
        this.statusLayout = statusLayout;
        this.genreTitle = genreTitle;
        this.searchList = searchList;
        this.resultTitle = resultTitle;
        this.searchSort = searchSort;
        this.sortLabel = sortLabel;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentGenreBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the layout params of the XML root are not applied.
        return inflate(inflater, null, false);
    }

    public static FragmentGenreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached, with the parent only supplying layout params. It is added to
        // the parent afterwards when attachToParent is true, and that case needs a non-null
        // parent.
        View view = inflater.inflate(R.layout.fragment_genre, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentGenreBinding bind(View view) {
        ImageView backButton = databinding.RequiredViews.find(view, R.id.backButton);
        // The include is found by browseStatusInclude, and its own children are bound by
        // IncludeSearchStatusBinding.
        IncludeSearchStatusBinding statusLayout = IncludeSearchStatusBinding.bind(databinding.RequiredViews.find(view, R.id.browseStatusInclude));
        // Field names differ from ids here: genreTitle comes from headerTitle, resultTitle from
        // searchResultTitle, and sortLabel from searchSortLabel.
        TextView genreTitle = databinding.RequiredViews.find(view, R.id.headerTitle);
        RecyclerView searchList = databinding.RequiredViews.find(view, R.id.searchList);
        TextView resultTitle = databinding.RequiredViews.find(view, R.id.searchResultTitle);
        LinearLayout searchSort = databinding.RequiredViews.find(view, R.id.searchSort);
        TextView sortLabel = databinding.RequiredViews.find(view, R.id.searchSortLabel);
        // The root view is cast, so a layout whose top view is not a ConstraintLayout fails here
        // with a ClassCastException.
        return new FragmentGenreBinding((ConstraintLayout) view, backButton, statusLayout, genreTitle, searchList, resultTitle, searchSort, sortLabel);
    }
}
