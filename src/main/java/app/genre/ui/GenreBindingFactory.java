package app.genre.ui;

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

/**
 * Builds FragmentGenreBinding from an inflated view, failing with the missing view's resource
 * name.
 */
public final class GenreBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Single shared reference to FragmentGenreBinding.bind, usable wherever a view-to-binding
     * function is needed.
     */
    public static final GenreBindingFactory BINDER = new GenreBindingFactory(1, FragmentGenreBinding.class, "bind", "bind(Landroid/view/View;)Lwibuku/app/ixrerio/databinding/FragmentGenreBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i is updated before each lookup, so the exception names the first ID whose lookup
        // returned null.
        int i = 2131361928;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131361928);
        if (imageView != null) {
            i = 2131361950;
            View includeView = ViewBindings.findChildViewById(view, 2131361950);
            if (includeView != null) {
                IncludeSearchStatusBinding includeBinding = IncludeSearchStatusBinding.bind(includeView);
                i = 2131362235;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362235);
                if (textView != null) {
                    i = 2131362695;
                    RecyclerView searchList = (RecyclerView) ViewBindings.findChildViewById(view, 2131362695);
                    if (searchList != null) {
                        i = 2131362698;
                        TextView resultTitle = (TextView) ViewBindings.findChildViewById(view, 2131362698);
                        if (resultTitle != null) {
                            i = 2131362699;
                            LinearLayout searchSort = (LinearLayout) ViewBindings.findChildViewById(view, 2131362699);
                            if (searchSort != null) {
                                i = 2131362700;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131362700);
                                if (textView2 != null) {
                                    // The root view must be a ConstraintLayout, or this cast
                                    // fails. Arguments follow the constructor's order, and the
                                    // three TextViews are not interchangeable.
                                    return new FragmentGenreBinding((ConstraintLayout) view, imageView, includeBinding, textView, searchList, resultTitle, searchSort, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null. getResourceName turns the numeric ID into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public GenreBindingFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
