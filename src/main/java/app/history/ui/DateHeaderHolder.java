/*
 * Adapts an ItemBinding into a RecyclerView view holder; the root is cast to LinearLayout, so any
 * other root type throws ClassCastException on construction.
 */
package app.history.ui;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import databinding.ItemBinding;

import android.widget.LinearLayout;

public final class DateHeaderHolder extends ViewHolder {

    public final ItemBinding binding;

    public DateHeaderHolder(ItemBinding itemBinding) {
        super((LinearLayout) itemBinding.root);
        this.binding = itemBinding;
    }
}
