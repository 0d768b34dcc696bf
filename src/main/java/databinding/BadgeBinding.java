package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import ixrerio.app.ixrerio.R;

/**
 * View binding for badge (a user's title, glowing for premium and titled users), written by hand as the generated bindings are: views
 * are looked up once and a missing one fails with its resource name.
 */
public final class BadgeBinding {
    public final FrameLayout root;
    public final ShimmerFrameLayout glowingBadges;
    public final TextView badgeText;

    public BadgeBinding(FrameLayout root, ShimmerFrameLayout glowingBadges, TextView badgeText) {
        this.root = root;
        this.glowingBadges = glowingBadges;
        this.badgeText = badgeText;
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static BadgeBinding bind(View view) {
        ShimmerFrameLayout glowingBadges = RequiredViews.find(view, R.id.glowingBadges);
        TextView badgeText = RequiredViews.find(view, R.id.badgeText);
        return new BadgeBinding((FrameLayout) view, glowingBadges, badgeText);
    }
}
