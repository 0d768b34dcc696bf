/*
 * Gathers the top of the home screen from an inflated home_header tree. That covers a featured
 * title with rank, title, view-count card and poster, an energy icon and label, and backdrop,
 * gradient and separator views. It also covers the update, ongoing and popular cards, a user block
 * with id, image, level, name and level progress bar, and a premium banner with two labels. Both
 * inflate overloads lead to bind, which runs twenty-four lookups and passes them to the
 * constructor in parameter order.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import ixrerio.app.ixrerio.R;

/**
 * View binding for home_header, the user card and featured title at the top of home, written by hand as the generated bindings are: views
 * are looked up once and a missing one fails with its resource name.
 */
public final class HomeHeaderBinding {
    public final ConstraintLayout root;
    public final TextView animeRankText;
    public final TextView animeTitleText;
    public final TextView animeViewsText;
    public final CardView animeViewsCard;
    public final ImageView animePosterImage;
    public final ImageView energyImage;
    public final TextView energyText;
    public final View backdropView;
    public final View gradientView;
    public final View separatorView;
    public final CardView updateCard;
    public final CardView ongoingCard;
    public final TextView userIdText;
    public final ImageView homeUserImage;
    public final TextView userLevelText;
    public final TextView userNameText;
    public final LinearLayout userInfoLayout;
    public final View highlightView;
    public final ProgressBar levelProgress;
    public final CardView popularCard;
    public final TextView countText;
    public final TextView premiumTitleText;
    public final TextView premiumSubtitleText;
    /**
     * premiumBanner is the view with id searchBar, so any change to that id in the layout changes
     * what this field holds.
     */
    public final ConstraintLayout premiumBanner;
    public final View backgroundView;

    /**
     * Ten TextView, four CardView and four View parameters sit among the twenty-five, so two
     * swapped arguments of one type still compile. The call in bind must keep this order.
     */
    public HomeHeaderBinding(ConstraintLayout root, TextView animeRankText, TextView animeTitleText, TextView animeViewsText, CardView animeViewsCard, ImageView animePosterImage, ImageView energyImage, TextView energyText, View backdropView, View gradientView, View separatorView, CardView updateCard, CardView ongoingCard, TextView userIdText, ImageView homeUserImage, TextView userLevelText, TextView userNameText, LinearLayout userInfoLayout, View highlightView, ProgressBar levelProgress, CardView popularCard, TextView countText, TextView premiumTitleText, TextView premiumSubtitleText, ConstraintLayout premiumBanner) {
        this.root = root;
        this.animeRankText = animeRankText;
        this.animeTitleText = animeTitleText;
        this.animeViewsText = animeViewsText;
        this.animeViewsCard = animeViewsCard;
        this.animePosterImage = animePosterImage;
        this.energyImage = energyImage;
        this.energyText = energyText;
        this.backdropView = backdropView;
        this.gradientView = gradientView;
        this.separatorView = separatorView;
        this.updateCard = updateCard;
        this.ongoingCard = ongoingCard;
        this.userIdText = userIdText;
        this.homeUserImage = homeUserImage;
        this.userLevelText = userLevelText;
        this.userNameText = userNameText;
        this.userInfoLayout = userInfoLayout;
        this.highlightView = highlightView;
        this.levelProgress = levelProgress;
        this.popularCard = popularCard;
        this.countText = countText;
        this.premiumTitleText = premiumTitleText;
        this.premiumSubtitleText = premiumSubtitleText;
        this.premiumBanner = premiumBanner;
        // Set from backdropView rather than from a parameter, so backgroundView and backdropView
        // are always the same view within one binding.
        this.backgroundView = backdropView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static HomeHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HomeHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout parameters only. The addView below attaches, and it needs
        // a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.home_header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static HomeHeaderBinding bind(View view) {
        TextView animeRankText = RequiredViews.find(view, R.id.animeRankText);
        TextView animeTitleText = RequiredViews.find(view, R.id.animeTitleText);
        TextView animeViewsText = RequiredViews.find(view, R.id.animeViewsText);
        CardView animeViewsCard = RequiredViews.find(view, R.id.animeViewsCard);
        // animePosterImage comes from id bannerPosterImage and countText from popularCount, while
        // the user fields come from ids prefixed homeUser. A field name does not always match its
        // id.
        ImageView animePosterImage = RequiredViews.find(view, R.id.bannerPosterImage);
        ImageView energyImage = RequiredViews.find(view, R.id.energyImage);
        TextView energyText = RequiredViews.find(view, R.id.energyText);
        View backdropView = RequiredViews.find(view, R.id.homeBackdrop);
        View gradientView = RequiredViews.find(view, R.id.homeGradient);
        View separatorView = RequiredViews.find(view, R.id.homeSeparator);
        CardView updateCard = RequiredViews.find(view, R.id.homeUpdateCard);
        CardView ongoingCard = RequiredViews.find(view, R.id.homeOngoingCard);
        TextView userIdText = RequiredViews.find(view, R.id.homeUserId);
        ImageView homeUserImage = RequiredViews.find(view, R.id.homeUserImage);
        TextView userLevelText = RequiredViews.find(view, R.id.homeUserLevel);
        TextView userNameText = RequiredViews.find(view, R.id.homeUserName);
        LinearLayout userInfoLayout = RequiredViews.find(view, R.id.homeUserInfo);
        View highlightView = RequiredViews.find(view, R.id.homeHighlight);
        ProgressBar levelProgress = RequiredViews.find(view, R.id.levelProgress);
        CardView popularCard = RequiredViews.find(view, R.id.popularCard);
        TextView countText = RequiredViews.find(view, R.id.popularCount);
        TextView premiumTitleText = RequiredViews.find(view, R.id.premiumTitleText);
        TextView premiumSubtitleText = RequiredViews.find(view, R.id.premiumSubtitleText);
        // Looked up by the id searchBar, although it is stored as premiumBanner.
        ConstraintLayout premiumBanner = RequiredViews.find(view, R.id.searchBar);
        // The root cast runs after all twenty-four lookups, and a root that is not a
        // ConstraintLayout throws ClassCastException.
        return new HomeHeaderBinding((ConstraintLayout) view, animeRankText, animeTitleText, animeViewsText, animeViewsCard, animePosterImage, energyImage, energyText, backdropView, gradientView, separatorView, updateCard, ongoingCard, userIdText, homeUserImage, userLevelText, userNameText, userInfoLayout, highlightView, levelProgress, popularCard, countText, premiumTitleText, premiumSubtitleText, premiumBanner);
    }
}
