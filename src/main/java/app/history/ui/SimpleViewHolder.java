/*
 * Wraps any given View as a RecyclerView view holder with no binding or extra state.
 */
package app.history.ui;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;

public final class SimpleViewHolder extends ViewHolder {
    public SimpleViewHolder(View view) {
        super(view);
    }
}
