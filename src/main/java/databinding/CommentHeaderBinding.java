package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * The comment header binding under the names the report dialog reads (timeText, level).
 */
public final class CommentHeaderBinding extends DetailFragmentBinding {
    public final Object timeText;
    public final TextView level;

    public CommentHeaderBinding(View root, ImageView profileImage, TextView userId, TextView userName, TextView commentDate, TextView userLevel,
                                BadgeBinding badge, CardView profileCard) {
        super(root, profileImage, userId, userName, commentDate, userLevel, badge, profileCard);
        this.timeText = commentDate;
        this.level = userLevel;
    }

    public static CommentHeaderBinding bind(View view) {
        Object[] v = find(view);
        return new CommentHeaderBinding(view, (ImageView) v[0], (TextView) v[1], (TextView) v[2], (TextView) v[3], (TextView) v[4],
                (BadgeBinding) v[5], (CardView) v[6]);
    }
}
