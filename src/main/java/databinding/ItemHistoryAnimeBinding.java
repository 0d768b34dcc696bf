package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import ixrerio.app.ixrerio.R;

/**
 * View binding for item_history_anime, a title header in the history list, written by hand as the generated bindings are: views
 * are looked up once and a missing one fails with its resource name.
 */
public final class ItemHistoryAnimeBinding {
    public final ConstraintLayout root;
    public final Object posterImage;
    public final TextView posterTitle;

    public ItemHistoryAnimeBinding(ConstraintLayout root, ImageView posterImage, TextView posterTitle) {
        this.root = root;
        this.posterImage = posterImage;
        this.posterTitle = posterTitle;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ItemHistoryAnimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHistoryAnimeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_history_anime, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemHistoryAnimeBinding bind(View view) {
        ImageView posterImage = RequiredViews.find(view, R.id.posterImage);
        TextView posterTitle = RequiredViews.find(view, R.id.posterTitleText);
        return new ItemHistoryAnimeBinding((ConstraintLayout) view, posterImage, posterTitle);
    }
}
