package app.settings2;

import ixrerio.app.ixrerio.R;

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
        int missingId = R.id.editProfileRow;
        // Each result is cast to its expected widget type. A view of another type throws
        // ClassCastException here rather than the missing-view error.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.editProfileRow);
        if (linearLayout != null) {
            missingId = R.id.headerTitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.headerTitle);
            if (textView != null) {
                missingId = R.id.headerDivider;
                // Kept as a plain View with no cast, so any widget type is accepted for this id.
                View findChildViewById = ViewBindings.findChildViewById(view, R.id.headerDivider);
                if (findChildViewById != null) {
                    missingId = R.id.homeOngoingCard;
                    CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.homeOngoingCard);
                    if (cardView != null) {
                        missingId = R.id.userEmail;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.userEmail);
                        if (textView2 != null) {
                            missingId = R.id.homeUserId;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.homeUserId);
                            if (textView3 != null) {
                                missingId = R.id.homeUserImage;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.homeUserImage);
                                if (imageView != null) {
                                    missingId = R.id.homeUserLevel;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.homeUserLevel);
                                    if (textView4 != null) {
                                        missingId = R.id.homeUserName;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.homeUserName);
                                        if (textView5 != null) {
                                            missingId = R.id.homeUserInfo;
                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.homeUserInfo);
                                            if (linearLayout2 != null) {
                                                missingId = R.id.levelProgress;
                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.levelProgress);
                                                if (progressBar != null) {
                                                    missingId = R.id.logoutText;
                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.logoutText);
                                                    if (textView6 != null) {
                                                        missingId = R.id.notifNewAnimeRow;
                                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.notifNewAnimeRow);
                                                        if (linearLayout3 != null) {
                                                            missingId = R.id.notifReplyRow;
                                                            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.notifReplyRow);
                                                            if (linearLayout4 != null) {
                                                                missingId = R.id.notifCommentRow;
                                                                LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.notifCommentRow);
                                                                if (linearLayout5 != null) {
                                                                    missingId = R.id.primaryPageRow;
                                                                    LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.primaryPageRow);
                                                                    if (linearLayout6 != null) {
                                                                        missingId = R.id.qualityText;
                                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.qualityText);
                                                                        if (textView7 != null) {
                                                                            missingId = R.id.qualityRow;
                                                                            LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.qualityRow);
                                                                            if (linearLayout7 != null) {
                                                                                missingId = R.id.feedbackRow;
                                                                                LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.feedbackRow);
                                                                                if (linearLayout8 != null) {
                                                                                    missingId = R.id.secondaryPageRow;
                                                                                    LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.secondaryPageRow);
                                                                                    if (linearLayout9 != null) {
                                                                                        missingId = R.id.externalRow;
                                                                                        LinearLayout linearLayout10 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.externalRow);
                                                                                        if (linearLayout10 != null) {
                                                                                            missingId = R.id.versionText;
                                                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.versionText);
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
