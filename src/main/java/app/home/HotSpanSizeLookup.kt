package app.home

import androidx.recyclerview.widget.GridLayoutManager

/** The "Hot" two-row grid: the first (top-ranked) cell spans both rows, the others one. */
class HotSpanSizeLookup(private val kind: Int) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int = if (position == 0) 2 else 1
}
