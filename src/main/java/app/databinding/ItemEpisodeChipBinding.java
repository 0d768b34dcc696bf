package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import ixrerio.app.ixrerio.R;

/**
 * View binding for item_episode_chip, an episode as a chip on the detail page, written by hand as the generated bindings are: views
 * are looked up once and a missing one fails with its resource name.
 */
public final class ItemEpisodeChipBinding {
    public final CardView root;
    public final Object nameText;
    public final ImageView lockIcon;

    public ItemEpisodeChipBinding(CardView root, TextView nameText, ImageView lockIcon) {
        this.root = root;
        this.nameText = nameText;
        this.lockIcon = lockIcon;
    }

    public CardView getRoot() {
        return root;
    }

    public static ItemEpisodeChipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemEpisodeChipBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ItemEpisodeChipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_episode_chip, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemEpisodeChipBinding bind(View view) {
        TextView nameText = databinding.RequiredViews.find(view, R.id.nameText);
        ImageView lockIcon = databinding.RequiredViews.find(view, R.id.lockIcon);
        return new ItemEpisodeChipBinding((CardView) view, nameText, lockIcon);
    }
}
