/*
 * Builds the browse screen's binding: the back button, search input, result list and title, sort
 * row with its label, and a nested binding for the included status block. inflate creates the view
 * tree and passes its root to bind. bind resolves each child once and hands them all to the
 * constructor, so callers reach every view through the fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import ixrerio.app.ixrerio.R;

/**
 * View binding for fragment_browse, written by hand as the generated bindings are: views
 * are looked up once and a missing one fails with its resource name.
 */
public final class FragmentBrowseBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final EditText browseSearchInput;
    /**
     * A nested binding, so its views are reached as searchShimmer's fields. They are found under
     * the include's root, not under this root.
     */
    public final IncludeSearchStatusBinding searchShimmer;
    public final RecyclerView searchList;
    public final TextView searchResultTitle;
    public final LinearLayout searchSort;
    public final TextView sortLabel;

    /**
     * Arguments are positional and several share a type, so a swapped pair of TextViews would
     * still compile. The order here must match bind's call.
     */
    public FragmentBrowseBinding(ConstraintLayout root, ImageView backButton, EditText browseSearchInput, IncludeSearchStatusBinding searchShimmer, RecyclerView searchList, TextView searchResultTitle, LinearLayout searchSort, TextView sortLabel) {
        this.root = root;
        this.backButton = backButton;
        this.browseSearchInput = browseSearchInput;
        this.searchShimmer = searchShimmer;
        this.searchList = searchList;
        this.searchResultTitle = searchResultTitle;
        this.searchSort = searchSort;
        this.sortLabel = sortLabel;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentBrowseBinding inflate(LayoutInflater inflater) {
        // Inflates detached, with no parent's layout params applied.
        return inflate(inflater, null, false);
    }

    public static FragmentBrowseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching and added by hand when asked, so bind always receives the
        // layout's own root. parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_browse, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentBrowseBinding bind(View view) {
        ImageView backButton = RequiredViews.find(view, R.id.backButton);
        EditText browseSearchInput = RequiredViews.find(view, R.id.browseSearchInput);
        // The include's root is found here first and then bound by IncludeSearchStatusBinding, so
        // a missing view may surface from either step.
        IncludeSearchStatusBinding searchShimmer = IncludeSearchStatusBinding.bind(RequiredViews.find(view, R.id.browseStatusInclude));
        RecyclerView searchList = RequiredViews.find(view, R.id.searchList);
        TextView searchResultTitle = RequiredViews.find(view, R.id.searchResultTitle);
        LinearLayout searchSort = RequiredViews.find(view, R.id.searchSort);
        // The field is named sortLabel, but it is bound from the searchSortLabel id.
        TextView sortLabel = RequiredViews.find(view, R.id.searchSortLabel);
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new FragmentBrowseBinding((ConstraintLayout) view, backButton, browseSearchInput, searchShimmer, searchList, searchResultTitle, searchSort, sortLabel);
    }
}
