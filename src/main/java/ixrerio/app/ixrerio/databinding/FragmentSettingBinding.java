/*
 * View holder for the settings screen. Both inflate overloads inflate fragment_setting and hand
 * the view to bind. bind finds nineteen children by id and passes them, with the root cast to
 * ConstraintLayout, to the constructor, which only stores them.
 */
package ixrerio.app.ixrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import ixrerio.app.ixrerio.R;

/**
 * View binding for fragment_setting, written by hand as the generated bindings are: views
 * are looked up once and a missing one fails with its resource name.
 */
public final class FragmentSettingBinding {
    /**
     * The layout's top view, also returned by getRoot.
     */
    public final ConstraintLayout root;
    /**
     * Found by the id editProfileRow.
     */
    public final LinearLayout profileRow;
    public final View headerDivider;
    public final TextView userEmail;
    /**
     * A TextView, found by homeUserId.
     */
    public final TextView userId;
    public final ImageView homeUserImage;
    /**
     * Field names drop the home prefix of their ids: homeUserLevel becomes userLevel and
     * homeUserName becomes userName, while homeUserImage keeps its name.
     */
    public final TextView userLevel;
    public final TextView userName;
    public final ProgressBar levelProgress;
    /**
     * A TextView found by logoutText, not a Button.
     */
    public final TextView logoutButton;
    public final LinearLayout notifNewAnime;
    public final LinearLayout notifReply;
    /**
     * Held from the id notifCommentRow, so the field name and the id name different rows of
     * meaning.
     */
    public final LinearLayout notifSubscribed;
    public final LinearLayout primaryPageRow;
    /**
     * streamQualityText comes from qualityText and streamQualityRow from qualityRow.
     */
    public final TextView streamQualityText;
    public final LinearLayout streamQualityRow;
    public final LinearLayout feedbackRow;
    public final LinearLayout secondaryPageRow;
    public final LinearLayout externalRow;
    public final TextView versionText;

    /**
     * Takes every view already found; all lookups happen in bind, and the arguments must follow
     * the field order.
     */
    public FragmentSettingBinding(ConstraintLayout root, LinearLayout profileRow, View headerDivider, TextView userEmail, TextView userId, ImageView homeUserImage, TextView userLevel, TextView userName, ProgressBar levelProgress, TextView logoutButton, LinearLayout notifNewAnime, LinearLayout notifReply, LinearLayout notifSubscribed, LinearLayout primaryPageRow, TextView streamQualityText, LinearLayout streamQualityRow, LinearLayout feedbackRow, LinearLayout secondaryPageRow, LinearLayout externalRow, TextView versionText) {
        this.root = root;
        this.profileRow = profileRow;
        this.headerDivider = headerDivider;
        this.userEmail = userEmail;
        this.userId = userId;
        this.homeUserImage = homeUserImage;
        this.userLevel = userLevel;
        this.userName = userName;
        this.levelProgress = levelProgress;
        this.logoutButton = logoutButton;
        this.notifNewAnime = notifNewAnime;
        this.notifReply = notifReply;
        this.notifSubscribed = notifSubscribed;
        this.primaryPageRow = primaryPageRow;
        this.streamQualityText = streamQualityText;
        this.streamQualityRow = streamQualityRow;
        this.feedbackRow = feedbackRow;
        this.secondaryPageRow = secondaryPageRow;
        this.externalRow = externalRow;
        this.versionText = versionText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentSettingBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the layout params of the XML root are not applied.
        return inflate(inflater, null, false);
    }

    public static FragmentSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached, with the parent only supplying layout params. It is added
        // afterwards when attachToParent is true, which needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_setting, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Every lookup goes through RequiredViews.find on the given view, so view may be any root
     * whose tree holds these ids.
     */
    public static FragmentSettingBinding bind(View view) {
        LinearLayout profileRow = databinding.RequiredViews.find(view, R.id.editProfileRow);
        View headerDivider = databinding.RequiredViews.find(view, R.id.headerDivider);
        TextView userEmail = databinding.RequiredViews.find(view, R.id.userEmail);
        TextView userId = databinding.RequiredViews.find(view, R.id.homeUserId);
        ImageView homeUserImage = databinding.RequiredViews.find(view, R.id.homeUserImage);
        TextView userLevel = databinding.RequiredViews.find(view, R.id.homeUserLevel);
        TextView userName = databinding.RequiredViews.find(view, R.id.homeUserName);
        ProgressBar levelProgress = databinding.RequiredViews.find(view, R.id.levelProgress);
        TextView logoutButton = databinding.RequiredViews.find(view, R.id.logoutText);
        LinearLayout notifNewAnime = databinding.RequiredViews.find(view, R.id.notifNewAnimeRow);
        LinearLayout notifReply = databinding.RequiredViews.find(view, R.id.notifReplyRow);
        // The field is notifSubscribed but the id looked up is notifCommentRow.
        LinearLayout notifSubscribed = databinding.RequiredViews.find(view, R.id.notifCommentRow);
        LinearLayout primaryPageRow = databinding.RequiredViews.find(view, R.id.primaryPageRow);
        TextView streamQualityText = databinding.RequiredViews.find(view, R.id.qualityText);
        LinearLayout streamQualityRow = databinding.RequiredViews.find(view, R.id.qualityRow);
        LinearLayout feedbackRow = databinding.RequiredViews.find(view, R.id.feedbackRow);
        LinearLayout secondaryPageRow = databinding.RequiredViews.find(view, R.id.secondaryPageRow);
        LinearLayout externalRow = databinding.RequiredViews.find(view, R.id.externalRow);
        TextView versionText = databinding.RequiredViews.find(view, R.id.versionText);
        // The root is cast to ConstraintLayout, so a layout with another top view type fails here
        // with a ClassCastException.
        return new FragmentSettingBinding((ConstraintLayout) view, profileRow, headerDivider, userEmail, userId, homeUserImage, userLevel, userName, levelProgress, logoutButton, notifNewAnime, notifReply, notifSubscribed, primaryPageRow, streamQualityText, streamQualityRow, feedbackRow, secondaryPageRow, externalRow, versionText);
    }
}
