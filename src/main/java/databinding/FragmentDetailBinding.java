/*
 * Binds the anime detail page from a view that is already inflated: nineteen children, among them
 * two lists, the cover image with its shades, the info and title texts, a close button, the energy
 * image and text, a content group and a loading shimmer. Unlike the other screen bindings, it has
 * only bind and no inflate, so whoever creates the fragment_detail view passes its root here. The
 * fields then stand in for repeated lookups.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import ixrerio.app.ixrerio.R;

/**
 * View binding for fragment_detail, the anime detail page, written by hand as the generated bindings are: views
 * are looked up once and a missing one fails with its resource name.
 */
public final class FragmentDetailBinding {
    /**
     * A MotionLayout, so the layout's root must be one. Its transitions can be driven through this
     * field.
     */
    public final MotionLayout root;
    public final TextView altTitleView;
    public final RecyclerView episodeList;
    public final RecyclerView relatedList;
    public final ImageView coverImage;
    public final View imageShade;
    public final View headerShade;
    public final View infoDivider;
    public final TextView infoText;
    public final TextView statusText;
    public final TextView typeText;
    public final TextView scheduleView;
    public final TextView titleView;
    public final TextView studioText;
    public final TextView scoreText;
    /**
     * Field and resource names differ here: btnClose comes from the backButton id.
     */
    public final ImageView btnClose;
    /**
     * premiumBadge and energyView are bound from the energyImage and energyText ids. A search for
     * the field names will not find them in the layout.
     */
    public final ImageView premiumBadge;
    public final TextView energyView;
    /**
     * A ConstraintLayout Group sets the visibility of every view it references at once. Changing
     * contentView's visibility therefore affects several children together.
     */
    public final Group contentView;
    public final ShimmerFrameLayout loadingView;

    /**
     * All twenty arguments are positional, and many of them are TextViews. Swapping two still
     * compiles but binds the wrong view, so the order must match bind's call.
     */
    public FragmentDetailBinding(MotionLayout root, TextView altTitleView, RecyclerView episodeList, RecyclerView relatedList, ImageView coverImage, View imageShade, View headerShade, View infoDivider, TextView infoText, TextView statusText, TextView typeText, TextView scheduleView, TextView titleView, TextView studioText, TextView scoreText, ImageView btnClose, ImageView premiumBadge, TextView energyView, Group contentView, ShimmerFrameLayout loadingView) {
        this.root = root;
        this.altTitleView = altTitleView;
        this.episodeList = episodeList;
        this.relatedList = relatedList;
        this.coverImage = coverImage;
        this.imageShade = imageShade;
        this.headerShade = headerShade;
        this.infoDivider = infoDivider;
        this.infoText = infoText;
        this.statusText = statusText;
        this.typeText = typeText;
        this.scheduleView = scheduleView;
        this.titleView = titleView;
        this.studioText = studioText;
        this.scoreText = scoreText;
        this.btnClose = btnClose;
        this.premiumBadge = premiumBadge;
        this.energyView = energyView;
        this.contentView = contentView;
        this.loadingView = loadingView;
    }

    public MotionLayout getRoot() {
        return root;
    }

    /**
     * The lookups run once, in the order listed. The first missing id fails the whole bind, so ids
     * after it are not reached.
     */
    public static FragmentDetailBinding bind(View view) {
        // The ids follow an anime prefix while the fields drop it. For example, altTitleView is
        // read from animeAltTitle and scheduleView from animeScheduleText.
        TextView altTitleView = RequiredViews.find(view, R.id.animeAltTitle);
        RecyclerView episodeList = RequiredViews.find(view, R.id.animeEpisodeList);
        RecyclerView relatedList = RequiredViews.find(view, R.id.animeRelatedList);
        ImageView coverImage = RequiredViews.find(view, R.id.animeImage);
        View imageShade = RequiredViews.find(view, R.id.animeImageShade);
        View headerShade = RequiredViews.find(view, R.id.animeHeaderShade);
        View infoDivider = RequiredViews.find(view, R.id.animeInfoDivider);
        TextView infoText = RequiredViews.find(view, R.id.animeInfoText);
        TextView statusText = RequiredViews.find(view, R.id.animeStatusText);
        TextView typeText = RequiredViews.find(view, R.id.animeTypeText);
        TextView scheduleView = RequiredViews.find(view, R.id.animeScheduleText);
        TextView titleView = RequiredViews.find(view, R.id.animeTitleText);
        TextView studioText = RequiredViews.find(view, R.id.animeStudioText);
        TextView scoreText = RequiredViews.find(view, R.id.animeScoreText);
        ImageView btnClose = RequiredViews.find(view, R.id.backButton);
        ImageView premiumBadge = RequiredViews.find(view, R.id.energyImage);
        TextView energyView = RequiredViews.find(view, R.id.energyText);
        Group contentView = RequiredViews.find(view, R.id.contentGroup);
        ShimmerFrameLayout loadingView = RequiredViews.find(view, R.id.loadingShimmer);
        // The layout's root must be a MotionLayout, or this cast throws ClassCastException.
        return new FragmentDetailBinding((MotionLayout) view, altTitleView, episodeList, relatedList, coverImage, imageShade, headerShade, infoDivider, infoText, statusText, typeText, scheduleView, titleView, studioText, scoreText, btnClose, premiumBadge, energyView, contentView, loadingView);
    }
}
