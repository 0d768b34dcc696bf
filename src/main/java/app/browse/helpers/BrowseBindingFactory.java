package app.browse.helpers;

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

/**
 * Function form of FragmentBrowseBinding.bind taking one view. INSTANCE is the shared reference.
 */
public final class BrowseBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final BrowseBindingFactory INSTANCE = new BrowseBindingFactory(1, FragmentBrowseBinding.class, "bind",
            "bind(Landroid/view/View;)Lwibuku/app/ixrerio/databinding/FragmentBrowseBinding;", 0);

    public BrowseBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    // Binds the browse layout, failing with the id of the first missing view
    @Override
    public final Object invoke(Object o) {
        View p0 = (View) o;
        // missingId is set before each lookup, so the thrown message names the first view not
        // found rather than the last one tried.
        int missingId = 2131361928;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(p0, 2131361928);
        bindFailed: {
            if (imageView != null) {
                missingId = 2131361949;
                EditText searchInput = (EditText) ViewBindings.findChildViewById(p0, 2131361949);
                if (searchInput != null) {
                    missingId = 2131361950;
                    // The included shimmer layout's children are looked up inside its own subtree.
                    // All four must exist, but only the shimmer root is kept, wrapped in
                    // IncludeSearchStatusBinding.
                    View shimmerView = ViewBindings.findChildViewById(p0, 2131361950);
                    if (shimmerView != null) {
                        int shimmerMissingId = 2131362259;
                        if ((ShimmerFrameLayout) ViewBindings.findChildViewById(shimmerView, 2131362259) != null) {
                            shimmerMissingId = 2131362664;
                            if ((LinearLayout) ViewBindings.findChildViewById(shimmerView, 2131362664) != null) {
                                shimmerMissingId = 2131362665;
                                if ((LinearLayout) ViewBindings.findChildViewById(shimmerView, 2131362665) != null) {
                                    shimmerMissingId = 2131362666;
                                    if ((LinearLayout) ViewBindings.findChildViewById(shimmerView, 2131362666) != null) {
                                        shimmerMissingId = 2131362667;
                                        if ((LinearLayout) ViewBindings.findChildViewById(shimmerView, 2131362667) != null) {
                                            // The shimmer root must be a ConstraintLayout, or this
                                            // cast throws ClassCastException instead of the
                                            // missing-view error.
                                            IncludeSearchStatusBinding shimmerBinding = new IncludeSearchStatusBinding((ConstraintLayout) shimmerView, 0);
                                            missingId = 2131362688;
                                            // This view and the next must exist, but neither is
                                            // passed to the binding.
                                            if ((ConstraintLayout) ViewBindings.findChildViewById(p0, 2131362688) != null) {
                                                missingId = 2131362694;
                                                if ((ImageView) ViewBindings.findChildViewById(p0, 2131362694) != null) {
                                                    missingId = 2131362695;
                                                    RecyclerView searchList = (RecyclerView) ViewBindings.findChildViewById(p0,
                                                            2131362695);
                                                    if (searchList != null) {
                                                        missingId = 2131362698;
                                                        TextView searchResultTitle = (TextView) ViewBindings.findChildViewById(p0,
                                                                2131362698);
                                                        if (searchResultTitle != null) {
                                                            missingId = 2131362699;
                                                            LinearLayout searchSort = (LinearLayout) ViewBindings.findChildViewById(p0,
                                                                    2131362699);
                                                            if (searchSort != null) {
                                                                missingId = 2131362700;
                                                                TextView sortLabel = (TextView) ViewBindings.findChildViewById(p0,
                                                                        2131362700);
                                                                if (sortLabel != null) {
                                                                    // The view passed in must itself be a
                                                                    // ConstraintLayout, since it becomes the binding's
                                                                    // root.
                                                                    return new FragmentBrowseBinding((ConstraintLayout) p0, imageView,
                                                                            searchInput, shimmerBinding, searchList, searchResultTitle, searchSort, sortLabel);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // Reached only when a lookup after the shimmer block
                                            // fails. It then reports missingId, resolved against
                                            // the root's resources.
                                            break bindFailed;
                                        }
                                    }
                                }
                            }
                        }
                        // A missing shimmer child is reported through shimmerMissingId, resolved
                        // against the shimmer view's resources.
                        String resourceName = shimmerView.getResources().getResourceName(shimmerMissingId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException for an id with no name, which would
        // replace this message.
        String resourceName = p0.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
