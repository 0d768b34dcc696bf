package app.home

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import databinding.TwoPartRowBinding
import databinding.HomeHeaderBinding
import databinding.GenreRowBinding
import databinding.ItemDividerBinding
import databinding.ItemHeaderBinding
import databinding.ItemPosterBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import databinding.RankedPosterBinding
import ixrerio.app.ixrerio.R
import ixrerio.app.ixrerio.model.anime.Poster
import ixrerio.app.ixrerio.model.user.History
import ixrerio.app.ixrerio.model.user.SubscribeData

/** The feed's header row: the user, level, premium or energy, the category cards, a featured title. */
class HomeHeaderHolder(@JvmField val homeAdapter: HomeAdapter, @JvmField val binding: HomeHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /** Tints the backdrop and the genre chips with the colour of the featured [poster]. */
    suspend fun refreshFeatured(poster: Poster, adapter: HomeAdapter) {
        PosterImageJob(this, poster, adapter).invoke()
    }
}

/** The last-watched panel. */
class LastWatchedHolder(@JvmField val binding: TwoPartRowBinding) : RecyclerView.ViewHolder(binding.root)

/** The genre chips row; collapsed to [COLLAPSED_ROWS] rows of chips until expanded. */
class GenreHolder(@JvmField val homeAdapter: HomeAdapter, @JvmField val binding: GenreRowBinding) :
    RecyclerView.ViewHolder(binding.root) {
    var expanded = false
        private set

    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
        val list = binding.genreList as RecyclerView
        val params = list.layoutParams
        params.height = if (expanded) ViewGroup.LayoutParams.WRAP_CONTENT
        else (COLLAPSED_ROWS * 40 * list.resources.displayMetrics.density).toInt()
        list.layoutParams = params
        list.setOnClickListener { setExpanded(!this.expanded) }
    }

    companion object {
        const val COLLAPSED_ROWS = 3
    }
}

/** A section title ("New Update", "Completed", ...). */
class TitleHolder(@JvmField val binding: ItemHeaderBinding) : RecyclerView.ViewHolder(binding.root)

/** A divider row. */
class DividerHolder(@JvmField val binding: ItemDividerBinding) : RecyclerView.ViewHolder(binding.root)

/** An extra section: its title and a horizontal row (or, for "Hot", a two-row grid) of posters. */
class ExtraPosterHolder(@JvmField val homeAdapter: HomeAdapter, @JvmField val binding: TwoPartRowBinding) :
    RecyclerView.ViewHolder(binding.root)

/** A ranked cell of the "Hot" grid. */
class HotPosterHolder(
    @JvmField val glide: RequestManager,
    @JvmField val binding: RankedPosterBinding,
    @JvmField val onPosterClick: (Poster) -> Unit,
) : RecyclerView.ViewHolder(binding.root)

/** A horizontal row of posters with watch progress and subscribed marks. */
class PosterRecyclerAdapter(
    @JvmField val posters: List<Poster>,
    private val histories: List<History>?,
    private val subscribes: List<SubscribeData>?,
    private val onPosterClick: (Poster) -> Unit,
) : RecyclerView.Adapter<PosterViewHolder>() {
    private var glide: RequestManager? = null

    override fun getItemCount(): Int = posters.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PosterViewHolder {
        val manager = glide ?: Glide.with(parent.context).also { glide = it }
        val binding = ItemPosterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PosterViewHolder(manager, binding, SubscribedViewType.SMALL, onPosterClick)
    }

    override fun onBindViewHolder(holder: PosterViewHolder, position: Int) {
        val poster = posters[position]
        val history = histories?.firstOrNull { it.episodeId == poster.episode_id }
        holder.bind(poster, history, subscribes?.any { it.pinnedable_id == poster.id } == true)
    }
}

/** Feed spans on a grid: posters take one span, every other row the full width. */
class HomeSpanSizeLookup(private val adapter: HomeAdapter) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int = if (adapter.getItemViewType(position) == 2) 1 else SPAN_COUNT

    companion object {
        const val SPAN_COUNT = 3
    }
}

/** The header's category cards: 0 new updates, 1 ongoing, 2 popular. */
class HomeActionListener(private val adapter: HomeAdapter, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> adapter.onUpdateClick()
            1 -> adapter.onOngoingClick()
            else -> adapter.onPopularClick()
        }
    }
}

/** Animates the header backdrop (and the genre chips) from their colour to [color]. */
class ApplyPaletteJob(private val owner: HomeHeaderHolder, private val color: Int, private val adapter: HomeAdapter) {
    operator fun invoke() {
        val from = (owner.binding.backdropView.background as? ColorDrawable)?.color ?: Color.TRANSPARENT
        ValueAnimator.ofArgb(from, color).apply {
            duration = 600L
            addUpdateListener(BackgroundColorListener(owner, 0, adapter))
            start()
        }
    }
}

/** Feed taps with no data: 2 the premium banner (premium screen), 1 a divider (search). */
class PanelClickListener(private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val destination = if (kind == 2) R.id.premiumFragment else R.id.browseFragment
        Navigation.findNavController(view).navigate(destination)
    }
}
