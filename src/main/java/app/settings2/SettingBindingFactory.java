package app.settings2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import ixrerio.app.ixrerio.databinding.FragmentSettingBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Kotlin function reference to FragmentSettingBinding.bind(View), handed as a singleton to the
 * viewBinding delegate in SettingsFragment.
 */
public final class SettingBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1, with the name and JVM signature describing the referenced bind method. Keep them in
     * step with that method's name, parameters and return type.
     */
    public static final SettingBindingFactory BINDING_FACTORY = new SettingBindingFactory(1, FragmentSettingBinding.class, "bind", "bind(Landroid/view/View;)Lwibuku/app/ixrerio/databinding/FragmentSettingBinding;", 0);

    public SettingBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is the fragment's inflated root view.
        View view = (View) obj;
        // missingId is set to each id just before its lookup. When a lookup gives null, the
        // exception below reports that id. If several are missing, it reports the first in this
        // order.
        int missingId = 2131362123;
        // Each result is cast to its expected widget type. A view of another type throws
        // ClassCastException here rather than the missing-view error.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362123);
        if (linearLayout != null) {
            missingId = 2131362235;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362235);
            if (textView != null) {
                missingId = 2131362236;
                // Kept as a plain View with no cast, so any widget type is accepted for this id.
                View findChildViewById = ViewBindings.findChildViewById(view, 2131362236);
                if (findChildViewById != null) {
                    missingId = 2131362287;
                    CardView cardView = (CardView) ViewBindings.findChildViewById(view, 2131362287);
                    if (cardView != null) {
                        missingId = 2131362288;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131362288);
                        if (textView2 != null) {
                            missingId = 2131362289;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131362289);
                            if (textView3 != null) {
                                missingId = 2131362290;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362290);
                                if (imageView != null) {
                                    missingId = 2131362291;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131362291);
                                    if (textView4 != null) {
                                        missingId = 2131362292;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131362292);
                                        if (textView5 != null) {
                                            missingId = 2131362293;
                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, 2131362293);
                                            if (linearLayout2 != null) {
                                                missingId = 2131362335;
                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362335);
                                                if (progressBar != null) {
                                                    missingId = 2131362354;
                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, 2131362354);
                                                    if (textView6 != null) {
                                                        missingId = 2131362498;
                                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, 2131362498);
                                                        if (linearLayout3 != null) {
                                                            missingId = 2131362499;
                                                            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, 2131362499);
                                                            if (linearLayout4 != null) {
                                                                missingId = 2131362500;
                                                                LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, 2131362500);
                                                                if (linearLayout5 != null) {
                                                                    missingId = 2131362592;
                                                                    LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, 2131362592);
                                                                    if (linearLayout6 != null) {
                                                                        missingId = 2131362629;
                                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, 2131362629);
                                                                        if (textView7 != null) {
                                                                            missingId = 2131362632;
                                                                            LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(view, 2131362632);
                                                                            if (linearLayout7 != null) {
                                                                                missingId = 2131362785;
                                                                                LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(view, 2131362785);
                                                                                if (linearLayout8 != null) {
                                                                                    missingId = 2131362825;
                                                                                    LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(view, 2131362825);
                                                                                    if (linearLayout9 != null) {
                                                                                        missingId = 2131362879;
                                                                                        LinearLayout linearLayout10 = (LinearLayout) ViewBindings.findChildViewById(view, 2131362879);
                                                                                        if (linearLayout10 != null) {
                                                                                            missingId = 2131362880;
                                                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(view, 2131362880);
                                                                                            if (textView8 != null) {
                                                                                                // The root must be a ConstraintLayout, or this cast
                                                                                                // throws. The 20 arguments are positional and must
                                                                                                // follow the constructor's parameter order.
                                                                                                // Reordering two arguments of the same widget type
                                                                                                // still compiles but binds the wrong views.
                                                                                                return new FragmentSettingBinding((ConstraintLayout) view, linearLayout, findChildViewById, textView2, textView3, imageView, textView4, textView5, progressBar, textView6, linearLayout3, linearLayout4, linearLayout5, linearLayout6, textView7, linearLayout7, linearLayout8, linearLayout9, linearLayout10, textView8);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName throws
        // Resources.NotFoundException for an id the resources don't know.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
