package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import ixrerio.app.ixrerio.R;

/**
 * View binding for comment_header, the user line over a comment: avatar, id, name, date, level,
 * badge and the avatar card, written by hand as the generated bindings are: views are looked up
 * once and a missing one fails with its resource name.
 */
public final class CommentHeaderBinding {
    public final View root;
    public final ImageView profileImage;
    public final TextView userId;
    public final Object userName;
    public final Object commentDate;
    public final TextView userLevel;
    public final Object badge;
    public final Object profileCard;

    public CommentHeaderBinding(View root, ImageView profileImage, TextView userId, TextView userName, TextView commentDate, TextView userLevel,
                                BadgeBinding badge, CardView profileCard) {
        this.root = root;
        this.profileImage = profileImage;
        this.userId = userId;
        this.userName = userName;
        this.commentDate = commentDate;
        this.userLevel = userLevel;
        this.badge = badge;
        this.profileCard = profileCard;
    }

    public View getRoot() {
        return root;
    }

    public static CommentHeaderBinding bind(View view) {
        ImageView profileImage = RequiredViews.find(view, R.id.profileImage);
        TextView userId = RequiredViews.find(view, R.id.userId);
        TextView userName = RequiredViews.find(view, R.id.userName);
        TextView commentDate = RequiredViews.find(view, R.id.commentDate);
        TextView userLevel = RequiredViews.find(view, R.id.userLevel);
        BadgeBinding badge = BadgeBinding.bind(RequiredViews.find(view, R.id.badge));
        CardView profileCard = RequiredViews.find(view, R.id.profileFrame);
        return new CommentHeaderBinding(view, profileImage, userId, userName, commentDate, userLevel, badge, profileCard);
    }
}
