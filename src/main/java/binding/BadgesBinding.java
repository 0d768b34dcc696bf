package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import ixrerio.app.ixrerio.R;

/**
 * View binding for badge in a reply row, written by hand as the generated bindings are: views
 * are looked up once and a missing one fails with its resource name.
 */
public final class BadgesBinding {
    public final FrameLayout root;
    public final ShimmerFrameLayout glowingBadges;
    public final TextView badgeText;

    public BadgesBinding(FrameLayout root, ShimmerFrameLayout glowingBadges, TextView badgeText) {
        this.root = root;
        this.glowingBadges = glowingBadges;
        this.badgeText = badgeText;
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static BadgesBinding bind(View view) {
        ShimmerFrameLayout glowingBadges = databinding.RequiredViews.find(view, R.id.glowingBadges);
        TextView badgeText = databinding.RequiredViews.find(view, R.id.badgeText);
        return new BadgesBinding((FrameLayout) view, glowingBadges, badgeText);
    }
}
