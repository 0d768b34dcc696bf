// Stands in for com.brandongogetap:stickyheaders' StickyLayoutManager (not served): a vertical
// LinearLayoutManager that keeps the header of the top row pinned over the list. Headers are the
// items of the supplier's list that implement adapter.ListItem; the next header pushes the pinned
// one up as it arrives.
package com.brandongogetap.stickyheaders;

import adapter.ListItem;
import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;
import supply.ListSupplier;

public class StickyLayoutManager extends LinearLayoutManager {
    private final ListSupplier supplier;
    private final HeaderDecoration decoration = new HeaderDecoration();

    public StickyLayoutManager(Context context, ListSupplier supplier) {
        super(context);
        this.supplier = supplier;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        view.removeItemDecoration(decoration);
        view.addItemDecoration(decoration);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        view.removeItemDecoration(decoration);
        super.onDetachedFromWindow(view, recycler);
    }

    /** The position of the header that the row at position falls under, or -1. */
    public int headerPositionFor(int position) {
        List items = supplier.getItems();
        for (int i = Math.min(position, items.size() - 1); i >= 0; i--) {
            if (items.get(i) instanceof ListItem) {
                return i;
            }
        }
        return -1;
    }

    /** The header now pinned over the list, or -1 when the top row's own header is in place. */
    public int pinnedHeaderPosition() {
        if (getChildCount() == 0) {
            return -1;
        }
        View first = getChildAt(0);
        int firstPosition = getPosition(first);
        int header = headerPositionFor(firstPosition);
        if (header == firstPosition && first.getTop() >= 0) {
            return -1;
        }
        return header;
    }

    /**
     * The pinned header is only drawn onto the list's canvas, so taps on it reach the rows
     * beneath. The library instead adds a real header view to the list's parent.
     */
    private final class HeaderDecoration extends RecyclerView.ItemDecoration {
        private RecyclerView.ViewHolder holder;

        @Override
        public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            int header = pinnedHeaderPosition();
            RecyclerView.Adapter adapter = parent.getAdapter();
            if (header < 0 || adapter == null) {
                return;
            }
            View view = bindHeader(parent, adapter, header);
            List items = supplier.getItems();
            int offset = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                int position = getPosition(child);
                if (position > header && position < items.size() && items.get(position) instanceof ListItem) {
                    offset = Math.min(0, child.getTop() - view.getHeight());
                    break;
                }
            }
            canvas.save();
            canvas.translate(parent.getPaddingLeft(), offset);
            view.draw(canvas);
            canvas.restore();
        }

        private View bindHeader(RecyclerView parent, RecyclerView.Adapter adapter, int position) {
            int type = adapter.getItemViewType(position);
            if (holder == null || holder.getItemViewType() != type) {
                holder = adapter.createViewHolder(parent, type);
            }
            adapter.bindViewHolder(holder, position);
            View view = holder.itemView;
            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            return view;
        }
    }
}
