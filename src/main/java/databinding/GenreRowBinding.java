package databinding;

import android.view.View;

/**
 * View binding for the home genre row (layout item): the row and its genre list.
 */
public final class GenreRowBinding {
    public final View root;
    public final Object genreList;

    // kind tells apart the layouts that share this binding; nothing reads it.
    public GenreRowBinding(View root, Object genreList, int kind) {
        this.root = root;
        this.genreList = genreList;
    }

    public View getRoot() {
        return root;
    }
}
