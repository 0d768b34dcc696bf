package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import ixrerio.app.ixrerio.R;

/**
 * View binding under one name for two layouts, as the callers use it: comment_header, the user
 * line over a comment (avatar, name, id, level, badge, date; CommentHeaderBinding is the same
 * under the report dialog's names), and fragment_player, the episode page (video, loading bar,
 * labels, and the list below). The fields of the other layout stay null.
 */
public class DetailFragmentBinding {
    public final View root;
    // comment_header
    public final ImageView profileImage;
    public final TextView userId;
    public final Object userName;
    public final Object commentDate;
    public final TextView userLevel;
    public final Object badge;
    public final Object profileCard;
    // fragment_player
    public final MotionLayout motionLayout;
    public final PlayerView playerView;
    public final ProgressBar streamProgress;
    public final TextView titleText;
    public final TextView episodeText;
    public final View bottomContainer;
    public final RecyclerView recyclerView;
    public final View scrollToTopButton;

    public DetailFragmentBinding(View root, ImageView profileImage, TextView userId, TextView userName, TextView commentDate, TextView userLevel,
                                 BadgeBinding badge, CardView profileCard) {
        this.root = root;
        this.profileImage = profileImage;
        this.userId = userId;
        this.userName = userName;
        this.commentDate = commentDate;
        this.userLevel = userLevel;
        this.badge = badge;
        this.profileCard = profileCard;
        this.motionLayout = null;
        this.playerView = null;
        this.streamProgress = null;
        this.titleText = null;
        this.episodeText = null;
        this.bottomContainer = null;
        this.recyclerView = null;
        this.scrollToTopButton = null;
    }

    public DetailFragmentBinding(MotionLayout root, PlayerView playerView, ProgressBar streamProgress, TextView titleText, TextView episodeText,
                                 View bottomContainer, RecyclerView recyclerView, View scrollToTopButton) {
        this.root = root;
        this.profileImage = null;
        this.userId = null;
        this.userName = null;
        this.commentDate = null;
        this.userLevel = null;
        this.badge = null;
        this.profileCard = null;
        this.motionLayout = root;
        this.playerView = playerView;
        this.streamProgress = streamProgress;
        this.titleText = titleText;
        this.episodeText = episodeText;
        this.bottomContainer = bottomContainer;
        this.recyclerView = recyclerView;
        this.scrollToTopButton = scrollToTopButton;
    }

    public View getRoot() {
        return root;
    }

    /** Inflates the episode page (fragment_player). */
    public static DetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_player, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        PlayerView playerView = RequiredViews.find(view, R.id.playerView);
        ProgressBar streamProgress = RequiredViews.find(view, R.id.streamProgress);
        TextView titleText = RequiredViews.find(view, R.id.titleText);
        TextView episodeText = RequiredViews.find(view, R.id.episodeText);
        View bottomContainer = RequiredViews.find(view, R.id.bottomContainer);
        RecyclerView recyclerView = RequiredViews.find(view, R.id.recyclerView);
        View scrollToTopButton = RequiredViews.find(view, R.id.scrollToTopButton);
        return new DetailFragmentBinding((MotionLayout) view, playerView, streamProgress, titleText, episodeText, bottomContainer, recyclerView,
                scrollToTopButton);
    }

    /** Binds a comment header (comment_header). */
    public static DetailFragmentBinding bind(View view) {
        return CommentHeaderBinding.bind(view);
    }

    static Object[] find(View view) {
        return new Object[]{RequiredViews.find(view, R.id.profileImage), RequiredViews.find(view, R.id.userId),
                RequiredViews.find(view, R.id.userName), RequiredViews.find(view, R.id.commentDate), RequiredViews.find(view, R.id.userLevel),
                BadgeBinding.bind(RequiredViews.find(view, R.id.badge)), RequiredViews.find(view, R.id.profileFrame)};
    }
}
