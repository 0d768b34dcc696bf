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
    public final ImageView btnBack;
    public final EditText browseAnime;
    public final ShimmerBinding searchShimmer;
    public final ShimmerBinding incLayoutError;
    public final RecyclerView searchList;
    public final TextView searchResultTitle;
    public final TextView etSerachClose;
    public final LinearLayout searchSort;
    public final LinearLayout btnSearchClose;
    public final TextView sortLabel;
    public final TextView tvToolbar;

    public FragmentBrowseBinding(ConstraintLayout root, ImageView btnBack, EditText browseAnime, ShimmerBinding searchShimmer, RecyclerView searchList, TextView searchResultTitle, LinearLayout searchSort, TextView sortLabel) {
        this.root = root;
        this.btnBack = btnBack;
        this.browseAnime = browseAnime;
        this.searchShimmer = searchShimmer;
        this.incLayoutError = searchShimmer;
        this.searchList = searchList;
        this.searchResultTitle = searchResultTitle;
        this.etSerachClose = searchResultTitle;
        this.searchSort = searchSort;
        this.btnSearchClose = searchSort;
        this.sortLabel = sortLabel;
        this.tvToolbar = sortLabel;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentBrowseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentBrowseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_browse, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentBrowseBinding bind(View view) {
        ImageView btnBack = RequiredViews.find(view, R.id.backButton);
        EditText browseAnime = RequiredViews.find(view, R.id.browseSearchInput);
        ShimmerBinding searchShimmer = ShimmerBinding.bind(RequiredViews.find(view, R.id.browseStatusInclude));
        RecyclerView searchList = RequiredViews.find(view, R.id.searchList);
        TextView searchResultTitle = RequiredViews.find(view, R.id.searchResultTitle);
        LinearLayout searchSort = RequiredViews.find(view, R.id.searchSort);
        TextView sortLabel = RequiredViews.find(view, R.id.searchSortLabel);
        return new FragmentBrowseBinding((ConstraintLayout) view, btnBack, browseAnime, searchShimmer, searchList, searchResultTitle, searchSort, sortLabel);
    }
}
