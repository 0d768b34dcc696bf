/*
 * Turns an inflated settings-screen root view into a FragmentSettingBinding by finding each
 * required child view by resource ID, in a fixed order, and stopping at the first one that is
 * absent. One shared instance acts as a Kotlin one-argument function reference and is handed to
 * the view-binding delegate in SettingsFragment, which calls invoke with the fragment's root view.
 * The ID being searched is recorded before each lookup, so a failure names exactly the view that
 * was not found.
 */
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
 * Extending the Kotlin function-reference base lets the object be called as a Function1 and also
 * carry owner, name and signature metadata describing FragmentSettingBinding's bind method.
 */
public final class SettingBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 matches the single View argument of invoke. The owner, name and JVM signature
     * describe the referenced bind method, and flags 0 goes straight to the superclass; callers
     * share this one static instance.
     */
    public static final SettingBindingFactory BINDING_FACTORY = new SettingBindingFactory(1, FragmentSettingBinding.class, "bind", "bind(Landroid/view/View;)Lwibuku/app/ixrerio/databinding/FragmentSettingBinding;", 0);

    /**
     * Passes every argument unchanged to FunctionReferenceImpl, so creating the instance touches
     * no view.
     */
    public SettingBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /**
     * Either returns the finished binding or throws; it never returns null. Each level fetches one
     * view and only continues when that view is non-null, so the constructor call at the centre
     * runs only when every lookup succeeded.
     */
    @Override
    public final Object invoke(Object obj) {
        // A non-View argument fails here with a ClassCastException before any lookup is made.
        View view = (View) obj;
        // missingId is always set to the ID about to be searched, before the search, so at any
        // exit it names the missing view. For example, if editProfileRow and headerTitle are found
        // but headerDivider is not, missingId holds R.id.headerDivider when control falls out of
        // the nesting.
        int missingId = R.id.editProfileRow;
        // ViewBindings.findChildViewById returns null rather than throwing when the ID is not
        // found under the root, which is why each result is null-checked. A view with the right ID
        // but a different class fails its cast with a ClassCastException instead of producing the
        // missing-view error.
        LinearLayout editProfileRow = (LinearLayout) ViewBindings.findChildViewById(view, R.id.editProfileRow);
        if (editProfileRow != null) {
            missingId = R.id.headerTitle;
            TextView headerTitle = (TextView) ViewBindings.findChildViewById(view, R.id.headerTitle);
            if (headerTitle != null) {
                missingId = R.id.headerDivider;
                View headerDivider = ViewBindings.findChildViewById(view, R.id.headerDivider);
                if (headerDivider != null) {
                    missingId = R.id.homeOngoingCard;
                    CardView ongoingCard = (CardView) ViewBindings.findChildViewById(view, R.id.homeOngoingCard);
                    if (ongoingCard != null) {
                        missingId = R.id.userEmail;
                        TextView userEmail = (TextView) ViewBindings.findChildViewById(view, R.id.userEmail);
                        if (userEmail != null) {
                            missingId = R.id.homeUserId;
                            TextView userId = (TextView) ViewBindings.findChildViewById(view, R.id.homeUserId);
                            if (userId != null) {
                                missingId = R.id.homeUserImage;
                                ImageView userImage = (ImageView) ViewBindings.findChildViewById(view, R.id.homeUserImage);
                                if (userImage != null) {
                                    missingId = R.id.homeUserLevel;
                                    TextView userLevel = (TextView) ViewBindings.findChildViewById(view, R.id.homeUserLevel);
                                    if (userLevel != null) {
                                        missingId = R.id.homeUserName;
                                        TextView userName = (TextView) ViewBindings.findChildViewById(view, R.id.homeUserName);
                                        if (userName != null) {
                                            missingId = R.id.homeUserInfo;
                                            LinearLayout userInfo = (LinearLayout) ViewBindings.findChildViewById(view, R.id.homeUserInfo);
                                            if (userInfo != null) {
                                                missingId = R.id.levelProgress;
                                                ProgressBar levelProgress = (ProgressBar) ViewBindings.findChildViewById(view, R.id.levelProgress);
                                                if (levelProgress != null) {
                                                    missingId = R.id.logoutText;
                                                    TextView logoutText = (TextView) ViewBindings.findChildViewById(view, R.id.logoutText);
                                                    if (logoutText != null) {
                                                        missingId = R.id.notifNewAnimeRow;
                                                        LinearLayout notifNewAnimeRow = (LinearLayout) ViewBindings.findChildViewById(view, R.id.notifNewAnimeRow);
                                                        if (notifNewAnimeRow != null) {
                                                            missingId = R.id.notifReplyRow;
                                                            LinearLayout notifReplyRow = (LinearLayout) ViewBindings.findChildViewById(view, R.id.notifReplyRow);
                                                            if (notifReplyRow != null) {
                                                                missingId = R.id.notifCommentRow;
                                                                LinearLayout notifCommentRow = (LinearLayout) ViewBindings.findChildViewById(view, R.id.notifCommentRow);
                                                                if (notifCommentRow != null) {
                                                                    missingId = R.id.primaryPageRow;
                                                                    LinearLayout primaryPageRow = (LinearLayout) ViewBindings.findChildViewById(view, R.id.primaryPageRow);
                                                                    if (primaryPageRow != null) {
                                                                        missingId = R.id.qualityText;
                                                                        TextView qualityText = (TextView) ViewBindings.findChildViewById(view, R.id.qualityText);
                                                                        if (qualityText != null) {
                                                                            missingId = R.id.qualityRow;
                                                                            LinearLayout qualityRow = (LinearLayout) ViewBindings.findChildViewById(view, R.id.qualityRow);
                                                                            if (qualityRow != null) {
                                                                                missingId = R.id.feedbackRow;
                                                                                LinearLayout feedbackRow = (LinearLayout) ViewBindings.findChildViewById(view, R.id.feedbackRow);
                                                                                if (feedbackRow != null) {
                                                                                    missingId = R.id.secondaryPageRow;
                                                                                    LinearLayout secondaryPageRow = (LinearLayout) ViewBindings.findChildViewById(view, R.id.secondaryPageRow);
                                                                                    if (secondaryPageRow != null) {
                                                                                        missingId = R.id.externalRow;
                                                                                        LinearLayout externalRow = (LinearLayout) ViewBindings.findChildViewById(view, R.id.externalRow);
                                                                                        if (externalRow != null) {
                                                                                            missingId = R.id.versionText;
                                                                                            TextView versionText = (TextView) ViewBindings.findChildViewById(view, R.id.versionText);
                                                                                            if (versionText != null) {
                                                                                                // The root itself is cast to ConstraintLayout, so
                                                                                                // the layout's root must be of that class. The
                                                                                                // remaining arguments are the found children in the
                                                                                                // order the binding's constructor takes them.
                                                                                                return new FragmentSettingBinding((ConstraintLayout) view, editProfileRow, headerDivider, userEmail, userId, userImage, userLevel, userName, levelProgress, logoutText, notifNewAnimeRow, notifReplyRow, notifCommentRow, primaryPageRow, qualityText, qualityRow, feedbackRow, secondaryPageRow, externalRow, versionText);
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
        // Reached when any lookup returns null. getResourceName turns the stored integer ID into
        // its package:type/entry name, so the message reads like "Missing required view with ID:
        // <package>:id/headerDivider".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
