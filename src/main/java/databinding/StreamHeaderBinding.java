/*
 * Collects the episode page header's views into one object: artwork, titles and counts, the
 * comment input, action buttons in a horizontal scroll, three shimmer placeholders, the episode
 * list and six dividers. There is no inflate, so the header is built elsewhere and bind is handed
 * its root. bind resolves each id through RequiredViews.find in declaration order and passes the
 * views positionally to the constructor. The fields are final, so a binding keeps pointing at the
 * views it was built from for as long as it lives.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import ixrerio.app.ixrerio.R;

/**
 * View binding for stream_header, the episode page header above the comments, written by hand as the generated bindings are: views
 * are looked up once and a missing one fails with its resource name.
 */
public final class StreamHeaderBinding {
    /**
     * root is the view passed to bind, cast to ConstraintLayout, so the header's top view must be
     * of that type.
     */
    public final ConstraintLayout root;
    public final ImageView animeImage;
    public final TextView synopsisText;
    public final EditText commentInput;
    /**
     * separator is read from id divider, not from any of the streamDivider ids that fill divider1
     * to divider6.
     */
    public final View separator;
    public final ImageView energyImage;
    public final TextView energyText;
    /**
     * secondActionCard comes from id firstActionSecondCard and firstActionCard from
     * firstActionCard; both are CardViews, so mixing them up in a caller still compiles.
     */
    public final CardView secondActionCard;
    public final CardView firstActionCard;
    public final ImageView profileImage;
    public final CardView profileFrame;
    public final TextView qualityText;
    public final TextView episodeNameText;
    public final TextView episodeDateText;
    public final TextView animeTitleText;
    public final TextView viewCountText;
    /**
     * actionScroll is the HorizontalScrollView with id streamActionScroll.
     */
    public final HorizontalScrollView actionScroll;
    /**
     * Three ShimmerFrameLayouts are held, for the buttons, the comments and the episode row, each
     * read from its own id.
     */
    public final ShimmerFrameLayout streamButtonsShimmer;
    public final ShimmerFrameLayout streamCommentsShimmer;
    public final ImageView statusIcon;
    public final LinearLayout episodeSecondaryButton;
    public final TextView streamLabel;
    public final LinearLayout secondaryActionButton;
    public final ShimmerFrameLayout streamEpisodeShimmer;
    /**
     * episodeList is the RecyclerView with id streamEpisodeList; this binding only holds it and
     * sets neither its adapter nor its layout manager.
     */
    public final RecyclerView episodeList;
    public final TextView commentCountText;
    public final ImageView commentIcon;
    public final LinearLayout episodeActionButton;
    public final TextView actionLabel;
    public final LinearLayout primaryActionButton;
    public final LinearLayout tertiaryActionButton;
    public final LinearLayout detailActionButton;
    public final ImageView warningIcon;
    public final TextView streamWarning;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    public final View divider5;
    public final View divider6;

    /**
     * The constructor takes forty positional arguments with long runs of the same type, such as
     * the LinearLayout action buttons, so a reordering that keeps types aligned compiles and wires
     * views to the wrong fields; keep this list, the field list and the call at the end of bind in
     * the same order.
     */
    public StreamHeaderBinding(ConstraintLayout root, ImageView animeImage, TextView synopsisText, EditText commentInput, View separator, ImageView energyImage, TextView energyText, CardView secondActionCard, CardView firstActionCard, ImageView profileImage, CardView profileFrame, TextView qualityText, TextView episodeNameText, TextView episodeDateText, TextView animeTitleText, TextView viewCountText, HorizontalScrollView actionScroll, ShimmerFrameLayout streamButtonsShimmer, ShimmerFrameLayout streamCommentsShimmer, ImageView statusIcon, LinearLayout episodeSecondaryButton, TextView streamLabel, LinearLayout secondaryActionButton, ShimmerFrameLayout streamEpisodeShimmer, RecyclerView episodeList, TextView commentCountText, ImageView commentIcon, LinearLayout episodeActionButton, TextView actionLabel, LinearLayout primaryActionButton, LinearLayout tertiaryActionButton, LinearLayout detailActionButton, ImageView warningIcon, TextView streamWarning, View divider1, View divider2, View divider3, View divider4, View divider5, View divider6) {
        this.root = root;
        this.animeImage = animeImage;
        this.synopsisText = synopsisText;
        this.commentInput = commentInput;
        this.separator = separator;
        this.energyImage = energyImage;
        this.energyText = energyText;
        this.secondActionCard = secondActionCard;
        this.firstActionCard = firstActionCard;
        this.profileImage = profileImage;
        this.profileFrame = profileFrame;
        this.qualityText = qualityText;
        this.episodeNameText = episodeNameText;
        this.episodeDateText = episodeDateText;
        this.animeTitleText = animeTitleText;
        this.viewCountText = viewCountText;
        this.actionScroll = actionScroll;
        this.streamButtonsShimmer = streamButtonsShimmer;
        this.streamCommentsShimmer = streamCommentsShimmer;
        this.statusIcon = statusIcon;
        this.episodeSecondaryButton = episodeSecondaryButton;
        this.streamLabel = streamLabel;
        this.secondaryActionButton = secondaryActionButton;
        this.streamEpisodeShimmer = streamEpisodeShimmer;
        this.episodeList = episodeList;
        this.commentCountText = commentCountText;
        this.commentIcon = commentIcon;
        this.episodeActionButton = episodeActionButton;
        this.actionLabel = actionLabel;
        this.primaryActionButton = primaryActionButton;
        this.tertiaryActionButton = tertiaryActionButton;
        this.detailActionButton = detailActionButton;
        this.warningIcon = warningIcon;
        this.streamWarning = streamWarning;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static StreamHeaderBinding bind(View view) {
        // Lookups run top to bottom, and the first id the layout lacks throws with that id's
        // resource name; an id whose view has a class other than the local's type throws
        // ClassCastException at the assignment instead.
        ImageView animeImage = RequiredViews.find(view, R.id.animeImage);
        // Field names do not always match ids: synopsisText reads animeSynopsisText, and several
        // stream-prefixed ids lose the prefix in their field, such as episodeNameText from
        // streamEpisodeName.
        TextView synopsisText = RequiredViews.find(view, R.id.animeSynopsisText);
        EditText commentInput = RequiredViews.find(view, R.id.commentInput);
        View separator = RequiredViews.find(view, R.id.divider);
        ImageView energyImage = RequiredViews.find(view, R.id.energyImage);
        TextView energyText = RequiredViews.find(view, R.id.energyText);
        CardView secondActionCard = RequiredViews.find(view, R.id.firstActionSecondCard);
        CardView firstActionCard = RequiredViews.find(view, R.id.firstActionCard);
        ImageView profileImage = RequiredViews.find(view, R.id.profileImage);
        CardView profileFrame = RequiredViews.find(view, R.id.profileFrame);
        TextView qualityText = RequiredViews.find(view, R.id.qualityText);
        TextView episodeNameText = RequiredViews.find(view, R.id.streamEpisodeName);
        TextView episodeDateText = RequiredViews.find(view, R.id.streamEpisodeDate);
        TextView animeTitleText = RequiredViews.find(view, R.id.streamAnimeTitle);
        TextView viewCountText = RequiredViews.find(view, R.id.streamViewCount);
        HorizontalScrollView actionScroll = RequiredViews.find(view, R.id.streamActionScroll);
        ShimmerFrameLayout streamButtonsShimmer = RequiredViews.find(view, R.id.streamButtonsShimmer);
        ShimmerFrameLayout streamCommentsShimmer = RequiredViews.find(view, R.id.streamCommentsShimmer);
        ImageView statusIcon = RequiredViews.find(view, R.id.streamStatusIcon);
        LinearLayout episodeSecondaryButton = RequiredViews.find(view, R.id.streamEpisodeSecondary);
        TextView streamLabel = RequiredViews.find(view, R.id.streamLabel);
        LinearLayout secondaryActionButton = RequiredViews.find(view, R.id.streamSecondaryAction);
        ShimmerFrameLayout streamEpisodeShimmer = RequiredViews.find(view, R.id.streamEpisodeShimmer);
        RecyclerView episodeList = RequiredViews.find(view, R.id.streamEpisodeList);
        TextView commentCountText = RequiredViews.find(view, R.id.streamCommentCount);
        ImageView commentIcon = RequiredViews.find(view, R.id.streamCommentIcon);
        LinearLayout episodeActionButton = RequiredViews.find(view, R.id.streamEpisodeAction);
        TextView actionLabel = RequiredViews.find(view, R.id.streamActionLabel);
        LinearLayout primaryActionButton = RequiredViews.find(view, R.id.streamPrimaryAction);
        LinearLayout tertiaryActionButton = RequiredViews.find(view, R.id.streamTertiaryAction);
        LinearLayout detailActionButton = RequiredViews.find(view, R.id.streamDetailAction);
        ImageView warningIcon = RequiredViews.find(view, R.id.streamWarningIcon);
        TextView streamWarning = RequiredViews.find(view, R.id.streamWarning);
        // The six dividers are typed plain View, so any view class under those ids binds.
        View divider1 = RequiredViews.find(view, R.id.streamDivider1);
        View divider2 = RequiredViews.find(view, R.id.streamDivider2);
        View divider3 = RequiredViews.find(view, R.id.streamDivider3);
        View divider4 = RequiredViews.find(view, R.id.streamDivider4);
        View divider5 = RequiredViews.find(view, R.id.streamDivider5);
        View divider6 = RequiredViews.find(view, R.id.streamDivider6);
        // The root cast runs last, after every child lookup, so an absent child is reported before
        // a wrong root type.
        return new StreamHeaderBinding((ConstraintLayout) view, animeImage, synopsisText, commentInput, separator, energyImage, energyText, secondActionCard, firstActionCard, profileImage, profileFrame, qualityText, episodeNameText, episodeDateText, animeTitleText, viewCountText, actionScroll, streamButtonsShimmer, streamCommentsShimmer, statusIcon, episodeSecondaryButton, streamLabel, secondaryActionButton, streamEpisodeShimmer, episodeList, commentCountText, commentIcon, episodeActionButton, actionLabel, primaryActionButton, tertiaryActionButton, detailActionButton, warningIcon, streamWarning, divider1, divider2, divider3, divider4, divider5, divider6);
    }
}
