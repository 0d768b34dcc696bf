package app.detail

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AnimeDetailHeaderBinding
import app.databinding.ItemEpisodeChipBinding
import app.databinding.EpisodeItemBinding
import ixrerio.app.ixrerio.R
import ixrerio.app.ixrerio.model.anime.Episode

/** The detail header row (sort, grid/list, related, synopsis, continue, subscribe). */
class AnimeDetailHeaderHolder(@JvmField val adapter: AnimeDetailAdapter, @JvmField val binding: AnimeDetailHeaderBinding) :
    RecyclerView.ViewHolder(binding.root)

/** An episode as a list row: title, views, date, and the watched progress when there is some. */
class EpisodeItemHolder(@JvmField val adapter: AnimeDetailAdapter, @JvmField val binding: EpisodeItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /** Hidden on a watched row (the adapter shows [unwatchedViews] there instead). */
    @JvmField val watchedViews: Array<View> = arrayOf()
    /** The progress views: shown on a watched row, hidden otherwise. */
    @JvmField val unwatchedViews: Array<View> = arrayOf(binding.progressBar, binding.progressText, binding.watchedLabel)
    @JvmField val watchedBackground: Int = ContextCompat.getColor(binding.root.context, R.color.surface_active)
    @JvmField val unwatchedBackground: Int = ContextCompat.getColor(binding.root.context, R.color.surface)
    @JvmField val watchedTextColor: Int = ContextCompat.getColor(binding.root.context, R.color.episode_active_text)
    @JvmField val unwatchedTextColor: Int = Color.WHITE

    init {
        // The row is tinted per state, so it needs a background to tint.
        if (binding.container.background == null) {
            binding.container.setBackgroundColor(Color.WHITE)
        }
    }
}

/** An episode as a grid chip: its name, tinted when watched, with a lock when never watched. */
class EpisodeChipHolder(@JvmField val adapter: AnimeDetailAdapter, @JvmField val binding: ItemEpisodeChipBinding) :
    RecyclerView.ViewHolder(binding.root) {
    @JvmField val watchedBackground: Int = ContextCompat.getColor(binding.root.context, R.color.surface_active)
    @JvmField val unwatchedBackground: Int = ContextCompat.getColor(binding.root.context, R.color.surface)
    @JvmField val watchedTextColor: Int = ContextCompat.getColor(binding.root.context, R.color.episode_active_text)
    @JvmField val unwatchedTextColor: Int = Color.WHITE
}

/** Episode taps: kind 0 a chip, 1 a row, 2 "continue" (the episode last watched). */
class EpisodeClickListener(private val adapter: AnimeDetailAdapter, private val episode: Episode, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val callback = if (kind == 2) adapter.onContinueClick else adapter.onEpisodeClick
        (callback as (Episode) -> Unit).invoke(episode)
    }
}

/** A view that reacts to no tap (a short synopsis, "Belum ada Eps"). */
class EmptyClickListener(private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {}
}

/** Episode grid spans: the header (position 0) takes the full row of [SPAN_COUNT], a chip one span. */
class GridSpanLookup(private val kind: Int) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int = if (position == 0) SPAN_COUNT else 1

    companion object {
        const val SPAN_COUNT = 5
    }
}
