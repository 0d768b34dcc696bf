/*
 * Turns an inflated browse fragment view into a FragmentBrowseBinding by looking up each required
 * child in a fixed order, exposed as a Kotlin function reference through the INSTANCE singleton.
 * invoke walks the ids one at a time and records the id it is about to look for in missingId, or
 * in shimmerMissingId inside the included status layout, so the first lookup that fails decides
 * the message. Any missing view ends in a NullPointerException naming that view's resource. Only a
 * complete tree returns a binding.
 */
package app.browse.helpers;

import ixrerio.app.ixrerio.R;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;

import databinding.FragmentBrowseBinding;
import databinding.IncludeSearchStatusBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BrowseBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * One shared instance describing a reference to FragmentBrowseBinding's bind. The arity of 1
     * matches invoke, which takes the single View argument.
     */
    public static final BrowseBindingFactory INSTANCE = new BrowseBindingFactory(1, FragmentBrowseBinding.class, "bind",
            "bind(Landroid/view/View;)Lwibuku/app/ixrerio/databinding/FragmentBrowseBinding;", 0);

    /**
     * Passes every argument straight to FunctionReferenceImpl, which keeps them as the reference's
     * metadata; this class adds no state of its own.
     */
    public BrowseBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    // Binds the browse layout, failing with the id of the first missing view
    @Override
    public final Object invoke(Object arg) {
        // The argument must be the inflated root. On the success path it is also cast to
        // ConstraintLayout, so a root of another type fails there with ClassCastException.
        View view = (View) arg;
        // missingId is set just before each lookup. For example, if backButton is found but
        // browseSearchInput is not, missingId holds browseSearchInput's id when control reaches
        // the throw at the end.
        int missingId = R.id.backButton;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.backButton);
        bindFailed: {
            if (imageView != null) {
                missingId = R.id.browseSearchInput;
                EditText searchInput = (EditText) ViewBindings.findChildViewById(view, R.id.browseSearchInput);
                if (searchInput != null) {
                    missingId = R.id.browseStatusInclude;
                    // The included shimmer layout's children are looked up inside its own subtree.
                    // All four must exist, but only the shimmer root is kept, wrapped in
                    // IncludeSearchStatusBinding.
                    View shimmerView = ViewBindings.findChildViewById(view, R.id.browseStatusInclude);
                    if (shimmerView != null) {
                        // The included layout keeps its own id. Its failures throw right after
                        // this block, using shimmerView's resources, so they never reach the outer
                        // throw while missingId still points at browseStatusInclude.
                        int shimmerMissingId = R.id.headerShimmer;
                        if ((ShimmerFrameLayout) ViewBindings.findChildViewById(shimmerView, R.id.headerShimmer) != null) {
                            shimmerMissingId = R.id.shimmerRow1;
                            if ((LinearLayout) ViewBindings.findChildViewById(shimmerView, R.id.shimmerRow1) != null) {
                                shimmerMissingId = R.id.shimmerRow2;
                                if ((LinearLayout) ViewBindings.findChildViewById(shimmerView, R.id.shimmerRow2) != null) {
                                    shimmerMissingId = R.id.shimmerRow3;
                                    if ((LinearLayout) ViewBindings.findChildViewById(shimmerView, R.id.shimmerRow3) != null) {
                                        shimmerMissingId = R.id.shimmerRow4;
                                        if ((LinearLayout) ViewBindings.findChildViewById(shimmerView, R.id.shimmerRow4) != null) {
                                            // Built only after all four shimmer children are
                                            // found. The cast requires the included root to be a
                                            // ConstraintLayout.
                                            IncludeSearchStatusBinding shimmerBinding = new IncludeSearchStatusBinding((ConstraintLayout) shimmerView, 0);
                                            missingId = R.id.searchBar;
                                            // Like the shimmer rows, searchBar and searchIcon must
                                            // exist, but they are only checked and are not passed
                                            // to the binding.
                                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.searchBar) != null) {
                                                missingId = R.id.searchIcon;
                                                if ((ImageView) ViewBindings.findChildViewById(view, R.id.searchIcon) != null) {
                                                    missingId = R.id.searchList;
                                                    RecyclerView searchList = (RecyclerView) ViewBindings.findChildViewById(view,
                                                            R.id.searchList);
                                                    if (searchList != null) {
                                                        missingId = R.id.searchResultTitle;
                                                        TextView searchResultTitle = (TextView) ViewBindings.findChildViewById(view,
                                                                R.id.searchResultTitle);
                                                        if (searchResultTitle != null) {
                                                            missingId = R.id.searchSort;
                                                            LinearLayout searchSort = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                    R.id.searchSort);
                                                            if (searchSort != null) {
                                                                missingId = R.id.searchSortLabel;
                                                                TextView sortLabel = (TextView) ViewBindings.findChildViewById(view,
                                                                        R.id.searchSortLabel);
                                                                if (sortLabel != null) {
                                                                    // The only success path: the root, cast to
                                                                    // ConstraintLayout, plus the back button, search
                                                                    // input, shimmer binding, list, title, sort bar and
                                                                    // sort label.
                                                                    return new FragmentBrowseBinding((ConstraintLayout) view, imageView,
                                                                            searchInput, shimmerBinding, searchList, searchResultTitle, searchSort, sortLabel);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // Reached when the shimmer checks pass but a later
                                            // outer lookup fails. It leaves the labeled block so
                                            // the outer throw reports missingId; for example,
                                            // searchSortLabel if only that view is absent.
                                            break bindFailed;
                                        }
                                    }
                                }
                            }
                        }
                        // Reached only when the included layout exists but one of its four
                        // children is missing. For example, an absent shimmerRow3 puts that row's
                        // resource name in the message.
                        String resourceName = shimmerView.getResources().getResourceName(shimmerMissingId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                }
            }
        }
        // Shared exit for every failure outside the shimmer block. getResourceName turns the
        // numeric id into its resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
