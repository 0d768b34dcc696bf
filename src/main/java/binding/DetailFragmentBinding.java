package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import databinding.RequiredViews;

import ixrerio.app.ixrerio.R;

/**
 * View binding for comment_header as the reply sheet reads it: avatar, name, id, level, badges,
 * time and the avatar card.
 */
public final class DetailFragmentBinding {
    public final View root;
    public final ImageView profileImage;
    public final TextView userId;
    public final Object name;
    public final Object time;
    public final TextView level;
    public final Object badges;
    public final Object card;

    public DetailFragmentBinding(View root, ImageView profileImage, TextView userId, Object name, Object time, TextView level, Object badges, Object card) {
        this.root = root;
        this.profileImage = profileImage;
        this.userId = userId;
        this.name = name;
        this.time = time;
        this.level = level;
        this.badges = badges;
        this.card = card;
    }

    public View getRoot() {
        return root;
    }

    public static DetailFragmentBinding bind(View view) {
        ImageView profileImage = RequiredViews.find(view, R.id.profileImage);
        TextView userId = RequiredViews.find(view, R.id.userId);
        TextView name = RequiredViews.find(view, R.id.userName);
        TextView time = RequiredViews.find(view, R.id.commentDate);
        TextView level = RequiredViews.find(view, R.id.userLevel);
        BadgesBinding badges = BadgesBinding.bind(RequiredViews.find(view, R.id.badge));
        View card = RequiredViews.find(view, R.id.profileFrame);
        return new DetailFragmentBinding(view, profileImage, userId, name, time, level, badges, card);
    }
}
