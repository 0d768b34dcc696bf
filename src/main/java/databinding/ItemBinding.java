package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import ixrerio.app.ixrerio.R;

/**
 * View binding shared by several small rows, as the callers use it: a root, a main text and a
 * second view. The intro pages and product cards build it themselves; inflate gives a history date
 * row and inflateEpisode an episode chip.
 */
public final class ItemBinding {
    public final View root;
    public final Object text;
    public final Object secondary;

    // kind tells apart the layouts that share this binding; nothing reads it.
    public ItemBinding(View root, Object text, Object secondary, int kind) {
        this.root = root;
        this.text = text;
        this.secondary = secondary;
    }

    public View getRoot() {
        return root;
    }

    /** A history date header (item_history_date). */
    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_history_date, parent, attachToParent);
        TextView historyDate = RequiredViews.find(view, R.id.historyDate);
        return new ItemBinding(view, historyDate, null, 0);
    }

    /** An episode chip (item_episode_chip): its name and the lock shown while unwatched. */
    public static ItemBinding inflateEpisode(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_episode_chip, parent, false);
        TextView nameText = RequiredViews.find(view, R.id.nameText);
        ImageView lockIcon = RequiredViews.find(view, R.id.lockIcon);
        return new ItemBinding((CardView) view, nameText, lockIcon, 1);
    }
}
