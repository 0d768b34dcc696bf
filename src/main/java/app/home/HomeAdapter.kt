/*
 * Feeds a home-screen RecyclerView with a header row followed by a flat list of mixed sections
 * built from a HomeModel. setModel flattens the model into items: a history entry, title strings,
 * posters, a genre list, ExtraPoster rows, or a placeholder Int. getItemViewType maps each
 * element's runtime type to a view type, with position 0 reserved for the header, so every other
 * position reads items[position - 1]. onCreateViewHolder inflates and wires views by hand and
 * keeps one shared header holder and one shared genre holder. Nested horizontal poster rows keep
 * adapters, layout managers and scroll states in maps keyed by item index, and setModel clears the
 * adapter cache so a new model rebuilds them.
 */
package app.home

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.ViewClickListener
import app.history.ui.SimpleViewHolder
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import app.main.util.MainViewModel
import util.ViewUtils
import app.profile.adapter.ClickHandler
import app.settings.AppConstants
import app.settings.Prefs
import app.text.StringUtils
import app.time.TimeFormatter
import databinding.TwoPartRowBinding
import databinding.HomeHeaderBinding
import databinding.GenreRowBinding
import databinding.ItemDividerBinding
import databinding.ItemHeaderBinding
import databinding.ItemPosterBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import androidx.viewbinding.ViewBindings
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.flexbox.FlexboxLayoutManager
import util.ImageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.RecyclerView.Adapter as RecyclerAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import ixrerio.app.ixrerio.R
import ixrerio.app.ixrerio.model.anime.ExtraPoster
import ixrerio.app.ixrerio.model.anime.Genre
import ixrerio.app.ixrerio.model.anime.HomeModel
import ixrerio.app.ixrerio.model.anime.Poster
import ixrerio.app.ixrerio.model.user.AppUser
import ixrerio.app.ixrerio.model.user.PanelHistory

/**
 * mainViewModel is only a constructor parameter and is not kept as a property; onAnimeClick is
 * handed to every poster adapter and poster holder created below.
 */
class HomeAdapter(
    mainViewModel: MainViewModel,
    val onUpdateClick: () -> Unit,
    val onOngoingClick: () -> Unit,
    val onPopularClick: () -> Unit,
    @JvmField
    val onAnimeClick: (Poster) -> Unit
) : RecyclerAdapter<ViewHolder>() {
    /**
     * Copy of the last model given to setModel, null until one arrives; poster rows read histories
     * and subscriptions from it rather than from the caller's instance.
     */
    var homeModel: HomeModel? = null
    /**
     * Taken from the genre row's chip adapter the first time that row is bound, then left
     * unchanged.
     */
    var genreAdapter: GenreChipAdapter? = null
    /**
     * Created from the first parent context seen in onCreateViewHolder and shared by every
     * PosterViewHolder.
     */
    var glideManager: RequestManager? = null
    /**
     * Cached so every request for view type 5 returns this same holder instead of inflating the
     * genre row again.
     */
    var genreHolder: GenreHolder? = null
    /**
     * Cached the same way for view type -1, so the header views are inflated at most once per
     * adapter.
     */
    var headerHolder: HomeHeaderHolder? = null
    /**
     * Flat section list; element i is shown at adapter position i + 1 because position 0 is always
     * the header.
     */
    val items = ArrayList<Any>()
    /**
     * Nested poster adapters keyed by item index, created on the first bind of an ExtraPoster row
     * and dropped by setModel.
     */
    val posterAdapters = mutableMapOf<Int, RecyclerAdapter<*>>()
    /**
     * Layout manager last attached to each ExtraPoster row, keyed by the same item index.
     */
    val layoutManagers = mutableMapOf<Int, Any>()
    /**
     * Saved nested scroll states keyed by item index; onBindViewHolder only reads this map,
     * restoring a row when an entry exists.
     */
    val scrollStates = mutableMapOf<Int, Parcelable>()

    /**
     * Starts from the placeholder list, so before any data loads the adapter shows the header plus
     * one placeholder item.
     */
    init {
        setModel(null)
    }

    /**
     * Installs the home span lookup only when the host uses a GridLayoutManager; any other layout
     * manager is left untouched.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            layoutManager.spanSizeLookup = HomeSpanSizeLookup(this)
        }
    }

    /**
     * One extra slot for the header, so the empty-model state reports 2 items: the header and the
     * placeholder.
     */
    override fun getItemCount(): Int {
        return items.size + 1
    }

    /**
     * The view type comes from the runtime type of the item. For example, items = [PanelHistory,
     * "New Update", Poster] gives positions 0 to 3 the types -1, 6, 0 and 2.
     */
    override fun getItemViewType(position: Int): Int {
        return when(position) {
            0 -> -1
            else -> {
                // Anything unmatched, such as a Poster from ongoing or tamat, falls through to
                // type 2 and gets a PosterViewHolder.
                when(items[position-1]) {
                    is PanelHistory -> 6
                    is String -> {
                        // An empty string selects the clickable divider row; any other string is a
                        // section title.
                        when((items[position-1] as String) == "") {
                            true -> 3
                            false -> 0
                        }
                    }
                    is List<*> -> 5
                    is Int -> 4
                    is ExtraPoster -> 1
                    else -> 2
                }
            }
        }
    }

    /**
     * Dispatches on the holder class rather than the view type. The header and genre holders are
     * the cached single instances, so rebinding them rewrites the same views.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        when(holder) {
            is HomeHeaderHolder -> {
                holder.binding.countText.text = "0"
                // Requires a stored user; the header reads the profile and energy from Prefs, not
                // from homeModel.
                val user: AppUser = Prefs.appUser.get()!!
                ImageLoader.loadAvatar(holder.binding.homeUserImage, user.photo.orEmpty(), user.premium)
                holder.binding.userNameText.text = user.name
                holder.binding.userIdText.text = StringUtils.wrap(user.id, "#")
                // Percent progress within the current 1500-unit watch-time block. A watch_time of
                // 3200 leaves 200, and 200 * 100 / 1500 is 13 under whole-number division; that
                // shows as "( 13% )" and also drives the progress bar.
                val level = (user.watch_time % 1500 * 100 / 1500)
                holder.binding.userLevelText.text = "Level " + user.level + " ( " + level + "% )"

                // Premium texts are written only for premium users; the day count comes from
                // TimeFormatter applied to the premium field.
                if (user.isPremium) {
                    holder.binding.premiumTitleText.text = "Premium\n" +
                        TimeFormatter.daysLeft(user.premium) +
                        " Hari"
                    holder.binding.premiumSubtitleText.text = "Tambah lagi yuk durasinya\nBiar makin puas nontonnya"
                }

                holder.binding.levelProgress.progress = level.toInt()

                holder.binding.energyImage.apply {
                    visibility = if(user.isPremium) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }

                holder.binding.energyText.apply {
                    // Reads the visibility set just above, so the energy count shows exactly when
                    // the premium icon is hidden; this block must stay after the icon's block.
                    visibility = if(holder.binding.energyImage.visibility != View.VISIBLE) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                    text = Prefs.appUserEnergy.get().toString()
                }

                // The three shortcut cards share one listener class and are told apart by the
                // index passed in.
                holder.binding.updateCard.setOnClickListener(HomeActionListener(holder.homeAdapter, 0))
                holder.binding.ongoingCard.setOnClickListener(HomeActionListener(holder.homeAdapter, 1))
                holder.binding.popularCard.setOnClickListener(HomeActionListener(holder.homeAdapter, 2))
                holder.binding.userInfoLayout.setOnClickListener(ClickHandler(holder, 6))

                // Picks a featured title at random from the first ten popular posters, skipping
                // the one already shown so a rebind changes it when it can. With no model, or no
                // candidate left, the banner keeps its current content.
                holder.homeAdapter.homeModel?.let { homeModel ->
                    val featured = homeModel.popular.take(10)
                        .filter { anime ->
                            anime.title != holder.binding.animeTitleText.text
                        }
                        .randomOrNull()
                        ?.let { poster ->
                            val index = homeModel.popular.indexOf(poster) + 1
                            // The rank is one-based, so a poster at index 3 of popular shows as
                            // #4. indexOf returns the first equal element, so duplicate posters
                            // share the first one's rank.
                            Pair(index, poster)
                        } ?: return@let

                    val (index, poster) = featured
                    holder.binding.animeTitleText.text = poster.title
                    ViewUtils.marquee(holder.binding.animeTitleText)
                    holder.binding.animeViewsText.text = ViewUtils.formatCount(poster.views)
                    holder.binding.animePosterImage.setOnClickListener(ViewClickListener(holder.homeAdapter, 3, poster))
                    holder.binding.premiumBanner.setOnClickListener(PanelClickListener(2))
                    holder.binding.animeRankText.text = "#" + index
                    holder.binding.animeViewsCard.apply {
                        visibility = View.VISIBLE
                    }
                    Glide.with(holder.binding.root)
                        .load(poster.image())
                        .transition(DrawableTransitionOptions().apply {
                            crossFade(DrawableCrossFadeFactory.Builder(22).setCrossFadeEnabled(false).build())
                        })
                        .into(holder.binding.animePosterImage)

                    // refreshFeatured runs on the IO dispatcher in a fresh scope, so the bind
                    // returns without waiting for it.
                    CoroutineScope(Dispatchers.IO).launch {
                        holder.refreshFeatured(poster, holder.homeAdapter)
                    }
                }
            }
            is LastWatchedHolder -> {
                // Only the title and cover are set; the whole row opens the history entry through
                // ViewClickListener with code 4.
                val model = items[position-1] as PanelHistory
                (holder.binding.first as TextView).text = model.anime_title
                ImageLoader.loadCover(holder.binding.second as ImageView, model.image(), 0, 14)
                (holder.binding.root as FrameLayout).setOnClickListener(ViewClickListener(holder, 4, model))
            }
            is GenreHolder -> holder.apply {
                // Unchecked cast; the only List that setModel adds is AppConstants.genres.
                val genres = items[position-1] as List<Genre>
                // Each bind collapses the genre row again.
                holder.setExpanded(false)
                val root = holder.binding.root as ConstraintLayout
                (holder.binding.genreList as RecyclerView).apply {
                    // A new FlexboxLayoutManager is attached on every bind so the chips wrap
                    // across lines.
                    this.layoutManager = FlexboxLayoutManager(root.context)

                    // The chip adapter is built once with the genres of the first bind; later
                    // binds only ask it to redraw the list it already holds.
                    if(this.adapter == null) {
                        this.adapter = GenreChipAdapter(
                            root.context.getColor(R.color.main),
                            genres,
                        )
                    } else {
                        this.adapter?.notifyDataSetChanged()
                    }
                }
                // Publishes the chip adapter on the outer adapter the first time; later binds keep
                // that same reference.
                if(holder.homeAdapter.genreAdapter == null) holder.homeAdapter.genreAdapter =
                    (holder.binding.genreList as RecyclerView).adapter as GenreChipAdapter
            }
            is TitleHolder -> holder.apply {
                // Titles get " Anime" appended, so "Completed" reads "Completed Anime", and the
                // marquee scrolls titles too long to fit.
                val title = items[position-1] as String
                (holder.binding.root as TextView).text = title + " Anime"
                ViewUtils.marquee(holder.binding.root as TextView)
            }
            is ExtraPosterHolder -> holder.apply {
                // Shadows position with the item index; every map below is keyed by this index,
                // not by the adapter position.
                val position = position - 1
                val extra = items[position] as ExtraPoster
                val header = holder.binding.second as ItemHeaderBinding
                (header.root as TextView).text = "${extra.name} Anime"
                ViewUtils.marquee(header.root as TextView)

                // Only the row named "Hot" uses a two-row horizontal grid with HotPosterAdapter;
                // every other ExtraPoster row is one horizontal line with PosterRecyclerAdapter.
                val isGrid = extra.name == "Hot"
                val root = holder.binding.root as ConstraintLayout
                val recycler = holder.binding.first as RecyclerView

                recycler.apply {
                    val layoutManager = if(isGrid) {
                        GridLayoutManager(root.context, 2, RecyclerView.HORIZONTAL, false)

                    } else {
                        LinearLayoutManager(root.context, RecyclerView.HORIZONTAL, false)
                    }

                    // A new layout manager is made on each bind, so any state saved for this index
                    // is restored before it is attached.
                    if(holder.homeAdapter.scrollStates.containsKey(position)) {
                        layoutManager.onRestoreInstanceState(holder.homeAdapter.scrollStates[position])
                    }

                    // Recorded so the layout manager currently attached to each row can be found
                    // by its index.
                    holder.homeAdapter.layoutManagers[position] = layoutManager
                    this.layoutManager = layoutManager
                }

                // Reuses the cached adapter for this index and creates one only on the first bind
                // after setModel cleared the map. Histories and subscriptions come from the stored
                // model copy and are null when no model is set.
                val posterAdapter = holder.homeAdapter.posterAdapters.getOrPut(position) {
                    if(!isGrid) PosterRecyclerAdapter(
                        extra.animes,
                        holder.homeAdapter.homeModel?.meta_histories,
                        holder.homeAdapter.homeModel?.subscribes,
                        holder.homeAdapter.onAnimeClick
                    ) else HotPosterAdapter(
                        extra.animes,
                        holder.homeAdapter.homeModel?.meta_histories,
                        holder.homeAdapter.homeModel?.subscribes,
                        holder.homeAdapter.onAnimeClick
                    )
                }

                recycler.apply {
                    // Keeps the attached adapter when its first poster hashes the same as the new
                    // first poster, which keeps the nested list's contents in place. A different
                    // first poster, or a current adapter of another type or null, attaches the
                    // cached one instead. An empty list counts as hash 0 on either side.
                    if (this.adapter is PosterRecyclerAdapter) {
                        val prevHash = (this.adapter as PosterRecyclerAdapter).posters.firstOrNull()?.hashCode() ?: 0
                        val newHash = extra.animes.firstOrNull()?.hashCode() ?: 0

                        if (prevHash != newHash) {
                            this.adapter = posterAdapter
                        }
                    } else {
                        this.adapter = posterAdapter
                    }
                }
            }
            is DividerHolder -> {
                // The whole divider row is clickable and is handled by PanelClickListener with
                // code 1.
                holder.binding.root.setOnClickListener(PanelClickListener(1))
            }
            is PosterViewHolder -> {
                // Poster rows stay unbound until a model is set, because the history and
                // subscription lookups need it.
                if(homeModel != null) {
                    val poster = items[position - 1] as Poster
                    // Progress comes from the first history whose episodeId matches the poster's
                    // episode_id; subscribed is true if any subscription pins this poster's id,
                    // and false when that list is null.
                    val history = homeModel!!.meta_histories?.firstOrNull { it.episodeId == poster.episode_id }
                    val subscribed = homeModel!!.subscribes?.any { it.pinnedable_id == poster.id } ?: false
                    holder.bind(poster, history, subscribed)
                }
            }
        }
    }

    // Views are looked up by hand; a missing child view fails with its resource name, as generated bindings do
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Takes a Glide manager from the first parent's context; all later holders reuse it.
        if (glideManager == null) glideManager = Glide.with(parent.context)

        if(viewType == 6) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.home_last_watched, parent, false)
            // missingId always names the view about to be looked up, so when a lookup returns
            // null, break leaves the do-while(false) block and the exception names that view.
            var missingId = R.id.continuePanel
            do {
                ViewBindings.findChildViewById(view, R.id.continuePanel) as ConstraintLayout? ?: break
                missingId = R.id.historyPanelLabel
                ViewBindings.findChildViewById(view, R.id.historyPanelLabel) as TextView? ?: break
                missingId = R.id.homePanelIcon
                ViewBindings.findChildViewById(view, R.id.homePanelIcon) as ImageView? ?: break
                missingId = R.id.posterPanelIcon
                ViewBindings.findChildViewById(view, R.id.posterPanelIcon) as ImageView? ?: break
                missingId = R.id.posterImage
                val posterImage = ViewBindings.findChildViewById(view, R.id.posterImage) as ImageView? ?: break
                missingId = R.id.posterCard
                ViewBindings.findChildViewById(view, R.id.posterCard) as CardView? ?: break
                missingId = R.id.posterTitleText
                val titleText = ViewBindings.findChildViewById(view, R.id.posterTitleText) as TextView? ?: break
                // Only the title and poster image are kept; the other lookups only check that
                // those views exist.
                return LastWatchedHolder(TwoPartRowBinding(view as FrameLayout, titleText, posterImage, 6))
            } while (false)
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }

        if(viewType == 5) {
            // Inflated at most once, so a second genre item in the list would receive this same
            // holder.
            if(genreHolder == null) {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item, parent, false)
                var missingId = R.id.genreTitle
                do {
                    ViewBindings.findChildViewById(view, R.id.genreTitle) as TextView? ?: break
                    missingId = R.id.genreList
                    val genreList = ViewBindings.findChildViewById(view, R.id.genreList) as RecyclerView? ?: break
                    genreHolder = GenreHolder(this, GenreRowBinding(view as ConstraintLayout, genreList, 5))
                    return genreHolder!!
                } while (false)
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            return genreHolder!!
        }

        if (viewType == -1) {
            // The header is likewise a single cached holder, inflated on the first request.
            if(headerHolder == null) {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.home_header, parent, false)
                var missingId = R.id.animeRankText
                do {
                    val animeRankText = ViewBindings.findChildViewById(view, R.id.animeRankText) as TextView? ?: break
                    missingId = R.id.animeTitleText
                    val animeTitleText = ViewBindings.findChildViewById(view, R.id.animeTitleText) as TextView? ?: break
                    missingId = R.id.animeViewsText
                    val animeViewsText = ViewBindings.findChildViewById(view, R.id.animeViewsText) as TextView? ?: break
                    missingId = R.id.animeViewsCard
                    val animeViewsCard = ViewBindings.findChildViewById(view, R.id.animeViewsCard) as CardView? ?: break
                    missingId = R.id.bannerPosterImage
                    val animePosterImage = ViewBindings.findChildViewById(view, R.id.bannerPosterImage) as ImageView? ?: break
                    missingId = R.id.energyLayout
                    ViewBindings.findChildViewById(view, R.id.energyLayout) as LinearLayout? ?: break
                    missingId = R.id.energyIcon
                    ViewBindings.findChildViewById(view, R.id.energyIcon) as ImageView? ?: break
                    missingId = R.id.energyImage
                    val energyImage = ViewBindings.findChildViewById(view, R.id.energyImage) as ImageView? ?: break
                    missingId = R.id.energyText
                    val energyText = ViewBindings.findChildViewById(view, R.id.energyText) as TextView? ?: break
                    missingId = R.id.homeBackdrop
                    val backdropView = ViewBindings.findChildViewById<View>(view, R.id.homeBackdrop) ?: break
                    missingId = R.id.homeGradient
                    val gradientView = ViewBindings.findChildViewById<View>(view, R.id.homeGradient) ?: break
                    missingId = R.id.homeBannerCard
                    ViewBindings.findChildViewById(view, R.id.homeBannerCard) as CardView? ?: break
                    missingId = R.id.homeSeparator
                    val separatorView = ViewBindings.findChildViewById<View>(view, R.id.homeSeparator) ?: break
                    missingId = R.id.homeUpdateCard
                    val updateCard = ViewBindings.findChildViewById(view, R.id.homeUpdateCard) as CardView? ?: break
                    missingId = R.id.homeOngoingCard
                    val ongoingCard = ViewBindings.findChildViewById(view, R.id.homeOngoingCard) as CardView? ?: break
                    missingId = R.id.homeUserId
                    val userIdText = ViewBindings.findChildViewById(view, R.id.homeUserId) as TextView? ?: break
                    missingId = R.id.homeUserImage
                    val homeUserImage = ViewBindings.findChildViewById(view, R.id.homeUserImage) as ImageView? ?: break
                    missingId = R.id.homeUserLevel
                    val userLevelText = ViewBindings.findChildViewById(view, R.id.homeUserLevel) as TextView? ?: break
                    missingId = R.id.homeUserName
                    val userNameText = ViewBindings.findChildViewById(view, R.id.homeUserName) as TextView? ?: break
                    missingId = R.id.homeUserInfo
                    val userInfoLayout = ViewBindings.findChildViewById(view, R.id.homeUserInfo) as LinearLayout? ?: break
                    missingId = R.id.homeHighlight
                    val highlightView = ViewBindings.findChildViewById<View>(view, R.id.homeHighlight) ?: break
                    missingId = R.id.homeHighlightIcon
                    ViewBindings.findChildViewById(view, R.id.homeHighlightIcon) as ImageView? ?: break
                    missingId = R.id.levelProgress
                    val levelProgress = ViewBindings.findChildViewById(view, R.id.levelProgress) as ProgressBar? ?: break
                    missingId = R.id.popularCard
                    val popularCard = ViewBindings.findChildViewById(view, R.id.popularCard) as CardView? ?: break
                    missingId = R.id.popularCount
                    val countText = ViewBindings.findChildViewById(view, R.id.popularCount) as TextView? ?: break
                    missingId = R.id.premiumTitleText
                    val premiumTitleText = ViewBindings.findChildViewById(view, R.id.premiumTitleText) as TextView? ?: break
                    missingId = R.id.premiumLayout
                    ViewBindings.findChildViewById(view, R.id.premiumLayout) as LinearLayout? ?: break
                    missingId = R.id.premiumShimmer
                    ViewBindings.findChildViewById(view, R.id.premiumShimmer) as ShimmerFrameLayout? ?: break
                    missingId = R.id.premiumSubtitleText
                    val premiumSubtitleText = ViewBindings.findChildViewById(view, R.id.premiumSubtitleText) as TextView? ?: break
                    missingId = R.id.searchBar
                    // The view with id searchBar is kept as premiumBanner, which the bind step
                    // wires to PanelClickListener with code 2.
                    val premiumBanner = ViewBindings.findChildViewById(view, R.id.searchBar) as ConstraintLayout? ?: break
                    missingId = R.id.searchIcon
                    ViewBindings.findChildViewById(view, R.id.searchIcon) as ImageView? ?: break
                    missingId = R.id.titleLabel
                    ViewBindings.findChildViewById(view, R.id.titleLabel) as TextView? ?: break
                    headerHolder = HomeHeaderHolder(
                        this,
                        HomeHeaderBinding(
                            view as ConstraintLayout, animeRankText, animeTitleText, animeViewsText,
                            animeViewsCard, animePosterImage, energyImage, energyText, backdropView,
                            gradientView, separatorView, updateCard, ongoingCard, userIdText,
                            homeUserImage, userLevelText, userNameText, userInfoLayout, highlightView,
                            levelProgress, popularCard, countText, premiumTitleText, premiumSubtitleText,
                            premiumBanner
                        )
                    )
                    return headerHolder!!
                } while (false)
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            return headerHolder!!
        }

        // Section titles use a layout whose root is a bare TextView.
        if(viewType == 0) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_header, parent, false)
            if (view == null) {
                throw NullPointerException("rootView")
            }
            return TitleHolder(ItemHeaderBinding(view as TextView, 0))
        }

        if(viewType == 3) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.home_divider, parent, false)
            if (view == null) {
                throw NullPointerException("rootView")
            }
            return DividerHolder(ItemDividerBinding(view as ConstraintLayout, 1))
        }

        // ExtraPoster rows pair a nested horizontal list with their own title header.
        if(viewType == 1) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.comment_item, parent, false)
            var missingId = R.id.animePosterList
            do {
                val posterList = ViewBindings.findChildViewById(view, R.id.animePosterList) as RecyclerView? ?: break
                missingId = R.id.headerView
                val headerView = ViewBindings.findChildViewById<View>(view, R.id.headerView) ?: break
                val header = ItemHeaderBinding(headerView as TextView, 0)
                return ExtraPosterHolder(this, TwoPartRowBinding(view as ConstraintLayout, posterList, header, 4))
            } while (false)
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }

        // The placeholder Int from setModel gets a plain divider view inside a SimpleViewHolder.
        if(viewType == 4) {
            return SimpleViewHolder(
                ItemDividerBinding.bind(LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_divider, parent, false)).root
            )
        }

        // Type 2, and any type not matched above, becomes a grid-style poster card that shares the
        // cached Glide manager.
        return PosterViewHolder(
            glideManager!!,
            ItemPosterBinding.inflate(LayoutInflater.from(parent.context), parent),
            SubscribedViewType.GRID,
            onAnimeClick,
        )
    }

    /**
     * Flattens a model into items in a fixed order and redraws the whole list; null leaves only
     * the header and a placeholder.
     */
    fun setModel(model: HomeModel?) {
        // An equal non-null model is ignored, so the caches and nested scroll positions survive;
        // null always rebuilds.
        if(model != null && model == homeModel) return
        // Dropping the cached poster adapters makes every ExtraPoster row build a fresh adapter
        // for the new data.
        posterAdapters.clear()
        // Stored as a data-class copy, so later equality checks compare against this snapshot.
        homeModel = model?.copy()
        items.clear()

        if(model != null) {
            // With a latest history, that entry becomes item 0 and "New Update" item 1; without
            // one, every section moves up by one index.
            model.latest_history?.let { items.add(it) }
            items.add("New Update")
            // At most twelve ongoing posters are listed, while the tamat posters and the extras
            // are added in full.
            items.addAll(model.ongoing.take(12))
            items.add(AppConstants.genres)
            items.add(ExtraPoster("Hot", model.popular))
            items.add("Completed")
            items.addAll(model.tamat)
            model.extras.forEach {
                items.add(it)
            }
        } else {
            // A lone Int is the loading placeholder and maps to view type 4.
            items.add(0)
        }

        // Full refresh, since every position may now hold a different kind of item.
        notifyDataSetChanged()
    }

}
