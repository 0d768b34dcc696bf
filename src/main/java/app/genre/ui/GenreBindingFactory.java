/*
 * Builds a FragmentGenreBinding from an inflated genre screen by finding each required child view
 * by ID and bundling them, with the status include wrapped in its own nested binding. BINDER is
 * one shared function object that can be passed wherever a View-to-binding function is expected.
 * invoke checks the IDs in a fixed order and either returns the complete binding or throws, naming
 * the first ID it could not find.
 */
package app.genre.ui;

import ixrerio.app.ixrerio.R;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ixrerio.app.ixrerio.databinding.FragmentGenreBinding;
import databinding.IncludeSearchStatusBinding;

public final class GenreBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * The instance holds no state, so this single shared object serves every bind call; arity 1
     * matches the one View argument invoke takes.
     */
    public static final GenreBindingFactory BINDER = new GenreBindingFactory(1, FragmentGenreBinding.class, "bind", "bind(Landroid/view/View;)Lwibuku/app/ixrerio/databinding/FragmentGenreBinding;", 0);

    @Override
    public final Object invoke(Object arg) {
        View view = (View) arg;
        // A null view fails here, before any lookup runs.
        Intrinsics.checkNotNullParameter(view, "p0");
        // missingId is updated before each lookup, so the exception names the first ID whose lookup
        // returned null.
        int missingId = R.id.backButton;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, R.id.backButton);
        if (backButton != null) {
            missingId = R.id.browseStatusInclude;
            View includeView = ViewBindings.findChildViewById(view, R.id.browseStatusInclude);
            if (includeView != null) {
                // The nested binding is built as soon as its root is found, before the remaining
                // outer lookups.
                IncludeSearchStatusBinding includeBinding = IncludeSearchStatusBinding.bind(includeView);
                missingId = R.id.headerTitle;
                TextView headerTitle = (TextView) ViewBindings.findChildViewById(view, R.id.headerTitle);
                if (headerTitle != null) {
                    missingId = R.id.searchList;
                    RecyclerView searchList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.searchList);
                    if (searchList != null) {
                        missingId = R.id.searchResultTitle;
                        TextView resultTitle = (TextView) ViewBindings.findChildViewById(view, R.id.searchResultTitle);
                        if (resultTitle != null) {
                            missingId = R.id.searchSort;
                            LinearLayout searchSort = (LinearLayout) ViewBindings.findChildViewById(view, R.id.searchSort);
                            if (searchSort != null) {
                                missingId = R.id.searchSortLabel;
                                TextView sortLabel = (TextView) ViewBindings.findChildViewById(view, R.id.searchSortLabel);
                                if (sortLabel != null) {
                                    // The root view itself is cast to ConstraintLayout, so a root
                                    // of another type fails with ClassCastException even when
                                    // every child is present.
                                    return new FragmentGenreBinding((ConstraintLayout) view, backButton, includeBinding, headerTitle, searchList, resultTitle, searchSort, sortLabel);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; for example, if headerTitle is absent,
        // missingId was set to R.id.headerTitle just before that lookup, so the message carries
        // that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public GenreBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
