package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import ixrerio.app.ixrerio.R;

/**
 * View binding for genre_item, a genre chip, written by hand as the generated bindings are: views
 * are looked up once and a missing one fails with its resource name.
 */
public final class GenreItemBinding {
    public final FrameLayout root;
    public final TextView nameText;

    // kind tells apart the layouts that share this binding; nothing reads it.
    public GenreItemBinding(FrameLayout root, TextView nameText, int kind) {
        this.root = root;
        this.nameText = nameText;
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static GenreItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GenreItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.genre_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static GenreItemBinding bind(View view) {
        TextView nameText = databinding.RequiredViews.find(view, R.id.nameText);
        return new GenreItemBinding((FrameLayout) view, nameText, 0);
    }
}
