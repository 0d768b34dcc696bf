/*
 * Feeds a RecyclerView for one anime's detail page. Position 0 is a header holding the synopsis,
 * related titles, sort control, continue button and subscribe button. Every later position is one
 * episode, drawn as a grid chip or as a list row depending on isGrid. The constructor copies the
 * episodes into a private list and orders it by the saved sort preference, and episode rows read
 * that list at position minus one. Watch state for the header, chips and rows comes from matching
 * the detail's history entries by episode id. The RecyclerView reference is stored only in
 * onAttachedToRecyclerView, so updateLayoutManager can install a layout manager only after
 * attachment.
 */
package app.detail;

import android.graphics.Color;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import app.databinding.AnimeDetailHeaderBinding;
import app.databinding.ItemEpisodeChipBinding;
import app.databinding.EpisodeItemBinding;

import app.detail.AnimeClickAction;
import app.detail.DetailAction;
import app.detail.EpisodeAction;

import app.format.MessageFormatter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.home.SubscribedAdapter;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.settings.Prefs;

import app.text.StringHelper;
import app.text.StringUtils;

import app.time.TimeFormatter;

import util.ViewUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import coordinator.SortComparator;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import ixrerio.app.ixrerio.R;
import ixrerio.app.ixrerio.model.anime.AnimeDetail;
import ixrerio.app.ixrerio.model.anime.Episode;
import ixrerio.app.ixrerio.model.anime.HomeModel;
import ixrerio.app.ixrerio.model.pref.IntPref;
import ixrerio.app.ixrerio.model.user.History;

/**
 * Holders are built with a reference back to this adapter, and the header bind reads isGrid,
 * expanded, homeModel and the click actions through that reference.
 */
public final class AnimeDetailAdapter extends Adapter {
    /**
     * Source for the item count and the whole header; episode rows instead read the sorted copy in
     * episodes.
     */
    public final AnimeDetail animeDetail;

    /**
     * Only animeDetail is null-checked here; homeModel may be null, and the header bind then
     * passes null history and subscription lists to the related adapter.
     */
    public AnimeDetailAdapter(
            AnimeDetail animeDetail,
            boolean isGrid,
            HomeModel homeModel,
            DetailAction onBackClick,
            DetailAction onShareClick,
            AnimeClickAction onRelatedClick,
            EpisodeAction onEpisodeClick,
            EpisodeAction onContinueClick
    ) {
        Intrinsics.checkNotNullParameter(animeDetail, "animeDetail");

        this.animeDetail = animeDetail;
        this.isGrid = isGrid;
        this.homeModel = homeModel;
        this.onBackClick = onBackClick;
        this.onShareClick = onShareClick;
        this.onRelatedClick = onRelatedClick;
        this.onEpisodeClick = onEpisodeClick;
        this.onContinueClick = onContinueClick;
        // Sorting works on this copy only, so the list returned by animeDetail.getEpisodes() keeps
        // its own order.
        this.episodes = new ArrayList();

        episodes.addAll(animeDetail.getEpisodes());
        // Passing true skips the change notification, since no rows can be bound while the adapter
        // is still being constructed.
        sortEpisodes(true); // isInit = true
    }

    // Urutkan daftar episode sesuai preferensi urutan
    public final void sortEpisodes(boolean isInit) {
        // A stored value of 1 selects comparator mode 3; any other value selects mode 4. Lists of
        // 0 or 1 items are left unsorted.
        if (((IntPref) Prefs.sort.getValue()).get() == 1) {
            // Ascending (Sort: 1 ▲ 99)
            if (episodes.size() > 1) {
                CollectionsKt.sortWith(episodes, new SortComparator(3));
            }
        } else {
            // Descending (Sort: 99 ▼ 1)
            if (episodes.size() > 1) {
                CollectionsKt.sortWith(episodes, new SortComparator(4));
            }
        }
        if (!isInit) {
            // Rebinds episode positions only. With 12 episodes this covers positions 1 through 12,
            // and the header at position 0 is not rebound.
            notifyItemRangeChanged(1, episodes.size());
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header. For example, 12 episodes give 13 items.
        return animeDetail.getEpisodes().size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the header, 2 a grid chip and 1 a list row. onCreateViewHolder separates only
        // type 0 and then reads isGrid directly.
        return position == 0 ? 0 : isGrid ? 2 : 1;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.recyclerView = recyclerView;
        // false avoids a full data-set refresh on attach; only the layout manager is installed.
        updateLayoutManager(false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        if (holder instanceof AnimeDetailHeaderHolder) {
            AnimeDetailHeaderHolder headerHolder = (AnimeDetailHeaderHolder) holder;
            AnimeDetailHeaderBinding binding = headerHolder.binding;
            AnimeDetailAdapter adapter = headerHolder.adapter;

            // The label is chosen by comparing the preference with 0: 0 gives the descending-style
            // text, any other value the ascending-style text.
            binding.sortText.setText(((IntPref) Prefs.sort.getValue()).get() == 0 ? "Sort: 99 ▼ 1" : "Sort: 1 ▲ 99");

            // Accent tint in grid mode, white in list mode.
            if (adapter.isGrid) {
                ImageView imageView = binding.sortIcon;
                ConstraintLayout cl = binding.root;
                imageView.setColorFilter(cl.getContext().getColor(R.color.colorAccent));
            } else {
                binding.sortIcon.setColorFilter(Color.WHITE);
            }

            // The icon and the text get different listener classes, both built with the integer 0.
            // The text's listener also receives the binding.
            binding.sortIcon.setOnClickListener(new DetailHeaderClickListener(adapter, 0));
            binding.sortText.setOnClickListener(new HeaderActionListener(adapter, binding, 0));

            AnimeDetail detail = adapter.animeDetail;

            // Divider and list are both set to GONE when there are no related titles, so they take
            // no space in the header.
            if (!detail.getRelated().isEmpty()) {
                binding.relatedDivider.setVisibility(View.VISIBLE);
                binding.relatedList.setVisibility(View.VISIBLE);

                HomeModel homeModel = adapter.homeModel;
                // A null homeModel yields null for both lists passed to SubscribedAdapter.
                List histories = homeModel != null ? homeModel.getMeta_histories() : null;
                List subscribes = adapter.homeModel != null ? adapter.homeModel.getSubscribes() : null;
                Function1 onRelatedClick = adapter.onRelatedClick;

                // sortedWith with comparator mode 2 produces a new ordered list, wrapped in an
                // ArrayList, so detail.getRelated() keeps its order.
                binding.relatedList.setAdapter(new SubscribedAdapter(
                        new ArrayList(CollectionsKt.sortedWith(detail.getRelated(), new SortComparator(2))),
                        histories, subscribes, onRelatedClick));
            } else {
                binding.relatedDivider.setVisibility(View.GONE);
                binding.relatedList.setVisibility(View.GONE);
            }

            binding.episodesTitle.setText("Episodes (" + detail.getEpisodes().size() + ")");

            // Only synopses longer than 250 characters get the collapse behaviour and a tap
            // listener.
            if (detail.getSynopsis().length() > 250) {
                if (adapter.expanded) {
                    binding.synopsisText.setText(detail.getSynopsis());
                } else {
                    // Example: a 300-character synopsis, not expanded, shows the text returned by
                    // truncate for 250 followed by "...".
                    String truncatedText = StringHelper.truncate(detail.getSynopsis(), 250);
                    StringBuilder sb = new StringBuilder(truncatedText);
                    sb.append(detail.getSynopsis().length() > 250 ? "..." : "");
                    binding.synopsisText.setText(sb.toString());
                }
                // Each branch sets a listener, so a recycled header never keeps the tap handler
                // from its previous bind.
                binding.synopsisText.setOnClickListener(new DetailHeaderClickListener(adapter, 1));
            } else {
                binding.synopsisText.setText(detail.getSynopsis());
                binding.synopsisText.setOnClickListener(new EmptyClickListener(0));
            }

            // Default views line; it is replaced below with watch progress when a resumable
            // episode is found.
            binding.viewsText.setText(ViewUtils.formatCount(detail.getViews()) + " Anime views");

            if (!detail.getEpisodes().isEmpty()) {
                // Riwayat tontonan paling baru menurut createdAt
                Iterator iterator = detail.getHistory().iterator();
                History lastHistory;
                if (!iterator.hasNext()) {
                    lastHistory = null;
                } else {
                    lastHistory = (History) iterator.next();
                    if (iterator.hasNext()) {
                        Comparable maxCreatedAt = lastHistory.getCreatedAt();
                        do {
                            History historyItem = (History) iterator.next();
                            Comparable createdAt = historyItem.getCreatedAt();
                            // Example: createdAt values A, then a later B, then C equal to B gives
                            // B, since C is not strictly greater.
                            if (maxCreatedAt.compareTo(createdAt) < 0) {
                                lastHistory = historyItem;
                                maxCreatedAt = createdAt;
                            }
                        } while (iterator.hasNext());
                    }
                }

                // Default listener for the button. It is replaced only when a named episode
                // matching the latest history entry is found.
                binding.continueButton.setOnClickListener(new DetailHeaderClickListener(adapter, 2));

                if (lastHistory != null) {
                    Episode lastEpisode = null;
                    // First episode whose id equals the history's episodeId. If none matches, the
                    // button reads "Tonton" and keeps the default listener.
                    for (Episode ep : detail.getEpisodes()) {
                        if (ep.getId() == lastHistory.getEpisodeId()) {
                            lastEpisode = ep;
                            break;
                        }
                    }

                    if (lastEpisode != null) {
                        String name = lastEpisode.getName();
                        // A null name is folded into the empty case, so the single emptiness check
                        // below covers both.
                        if (name == null) name = "";

                        if (!StringUtils.isEmpty(name)) {
                            binding.continueButton.setText("Lanjut Eps ".concat(name));
                            binding.continueButton.setOnClickListener(new EpisodeClickListener(adapter, lastEpisode, 2));

                            // The views line is replaced with the saved position and total
                            // duration of the latest watched episode.
                            binding.viewsText.setText(MessageFormatter.format("( ",
                                    TimeFormatter.formatDuration(lastHistory.getProgress()), " / ",
                                    TimeFormatter.formatDuration(lastHistory.getMaxProgress()), " )"));
                        } else {
                            binding.continueButton.setText("Tonton");
                        }
                    } else {
                        binding.continueButton.setText("Tonton");
                    }
                } else {
                    binding.continueButton.setText("Tonton");
                }
            } else {
                // With no episodes, the button gets a label and an empty listener, so taps from an
                // earlier bind do nothing.
                binding.continueButton.setText("Belum ada Eps");
                binding.continueButton.setOnClickListener(new EmptyClickListener(0));
            }

            // Text follows the subscribed flag. The listener receives the binding together with
            // the integer 1.
            binding.subscribeButton.setText(detail.getSubscribed() ? "Unsubscribe" : "Subscribe");
            binding.subscribeButton.setOnClickListener(new HeaderActionListener(adapter, binding, 1));
            binding.subscribersText.setText(ViewUtils.formatCount(detail.getSubscribers()) + " subscribers");

        } else if (holder instanceof EpisodeChipHolder) {
            // Chip positions map to the sorted copy at position minus one. The first history entry
            // with the same episode id marks the chip as watched.
            Episode chipEpisode = (Episode) episodes.get(position - 1);
            History chipHistory = null;
            for (Object historyItem : animeDetail.getHistory()) {
                if (((History) historyItem).getEpisodeId() == chipEpisode.getId()) {
                    chipHistory = (History) historyItem;
                    break;
                }
            }
            EpisodeChipHolder chipHolder = (EpisodeChipHolder) holder;
            // Throws a NullPointerException if the episodes list held a null entry.
            Intrinsics.checkNotNullParameter(chipEpisode, "data");

            ((TextView) chipHolder.binding.nameText).setText(chipEpisode.getName());

            if (chipHistory != null) {
                // Tints the existing background drawable of the chip root rather than replacing
                // it.
                chipHolder.binding.root.getBackground().setTint(chipHolder.watchedBackground);
                ((TextView) chipHolder.binding.nameText).setTextColor(chipHolder.watchedTextColor);
            } else {
                chipHolder.binding.root.getBackground().setTint(chipHolder.unwatchedBackground);
                ((TextView) chipHolder.binding.nameText).setTextColor(chipHolder.unwatchedTextColor);
            }

            // The lock icon shows only for episodes with no history entry.
            chipHolder.binding.lockIcon.setVisibility(chipHistory == null ? View.VISIBLE : View.GONE);
            // Episode listeners carry an integer per origin: 0 for chips, 1 for list rows, 2 for
            // the continue button.
            chipHolder.binding.root.setOnClickListener(new EpisodeClickListener(chipHolder.adapter, chipEpisode, 0));

        } else if (holder instanceof EpisodeItemHolder) {
            EpisodeItemHolder itemHolder = (EpisodeItemHolder) holder;
            Episode episode = (Episode) episodes.get(position - 1);
            Intrinsics.checkNotNullParameter(episode, "episode");

            ((TextView) itemHolder.binding.titleText).setText("Episode " + episode.getName());
            ((TextView) itemHolder.binding.viewsText).setText(ViewUtils.formatCount(episode.getViews()));
            // The episode's creation time is passed to TimeFormatter.format as epoch milliseconds.
            itemHolder.binding.dateText.setText(TimeFormatter.format(episode.getCreated_at().getTime()));

            AnimeDetailAdapter adapter = itemHolder.adapter;
            List hist = adapter.animeDetail.getHistory();
            History matchedHistory = null;
            // Linear scan of the whole history on every row bind; the first matching entry wins.
            for (Object h : hist) {
                if (((History) h).getEpisodeId() == episode.getId()) {
                    matchedHistory = (History) h;
                    break;
                }
            }

            TextView titleText = (TextView) itemHolder.binding.titleText;
            if (matchedHistory != null) {
                // Each branch hides one view set and passes the other to ViewUtils.showViews. A
                // reused holder is therefore reset whichever state it showed before.
                View[] views = Arrays.copyOf(itemHolder.watchedViews, itemHolder.watchedViews.length);
                Intrinsics.checkNotNullParameter(views, "views");
                for (View view : views) {
                    view.setVisibility(View.GONE);
                }
                ViewUtils.showViews(Arrays.copyOf(itemHolder.unwatchedViews, itemHolder.unwatchedViews.length));

                // A zero maximum would make the float division yield NaN or infinity, so the bar
                // is set to 0 instead.
                if (matchedHistory.getMaxProgress() == 0) {
                    ((ProgressBar) itemHolder.binding.progressBar).setProgress(0);
                } else {
                    ((ProgressBar) itemHolder.binding.progressBar).setProgress((int) (((float) matchedHistory.getProgress() / (float) matchedHistory.getMaxProgress()) * 1000.0f));
                }
                ((TextView) itemHolder.binding.progressText).setText(
                        TimeFormatter.formatDuration(matchedHistory.getProgress())
                        + "/"
                        + TimeFormatter.formatDuration(matchedHistory.getMaxProgress()));
                // Watched rows get the watched tint and text colour. The else branch sets the
                // unwatched pair, so recycled rows never keep stale colours.
                itemHolder.binding.container.getBackground().setTint(itemHolder.watchedBackground);
                titleText.setTextColor(itemHolder.watchedTextColor);
            } else {
                itemHolder.binding.container.getBackground().setTint(itemHolder.unwatchedBackground);
                titleText.setTextColor(itemHolder.unwatchedTextColor);
                View[] views = Arrays.copyOf(itemHolder.unwatchedViews, itemHolder.unwatchedViews.length);
                Intrinsics.checkNotNullParameter(views, "views");
                for (View view : views) {
                    view.setVisibility(View.GONE);
                }
                ViewUtils.showViews(Arrays.copyOf(itemHolder.watchedViews, itemHolder.watchedViews.length));
            }
            // A new listener is bound each time, so it always refers to the episode currently at
            // this position.
            itemHolder.binding.clickTarget.setOnClickListener(new EpisodeClickListener(adapter, episode, 1));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Header rows use a manual binding built from findChildViewById lookups.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.anime_detail_header, parent, false);
            // id is updated before each lookup, so if a view is missing the exception names the
            // first one that failed.
            int id = R.id.categoryList;
            LinearLayout categoryList = (LinearLayout) ViewBindings.findChildViewById(view, R.id.categoryList);
            if (categoryList != null) {
                id = R.id.subscribersText;
                TextView subscribersText = (TextView) ViewBindings.findChildViewById(view, R.id.subscribersText);
                if (subscribersText != null) {
                    id = R.id.viewsText;
                    TextView viewsText = (TextView) ViewBindings.findChildViewById(view, R.id.viewsText);
                    if (viewsText != null) {
                        id = R.id.continueButton;
                        TextView continueButton = (TextView) ViewBindings.findChildViewById(view, R.id.continueButton);
                        if (continueButton != null) {
                            id = R.id.sortIcon;
                            ImageView sortIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.sortIcon);
                            if (sortIcon != null) {
                                id = R.id.sortText;
                                TextView sortText = (TextView) ViewBindings.findChildViewById(view, R.id.sortText);
                                if (sortText != null) {
                                    id = R.id.episodesTitle;
                                    TextView episodesTitle = (TextView) ViewBindings.findChildViewById(view, R.id.episodesTitle);
                                    if (episodesTitle != null) {
                                        id = R.id.relatedDivider;
                                        TextView relatedDivider = (TextView) ViewBindings.findChildViewById(view, R.id.relatedDivider);
                                        if (relatedDivider != null) {
                                            id = R.id.relatedList;
                                            RecyclerView relatedList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.relatedList);
                                            if (relatedList != null) {
                                                id = R.id.subscribeButton;
                                                TextView subscribeButton = (TextView) ViewBindings.findChildViewById(view, R.id.subscribeButton);
                                                if (subscribeButton != null) {
                                                    id = R.id.synopsisText;
                                                    TextView synopsisText = (TextView) ViewBindings.findChildViewById(view, R.id.synopsisText);
                                                    if (synopsisText != null) {
                                                        id = R.id.synopsisTitle;
                                                        TextView synopsisTitle = (TextView) ViewBindings.findChildViewById(view, R.id.synopsisTitle);
                                                        if (synopsisTitle != null) {
                                                            // The layout root must be a ConstraintLayout; any
                                                            // other root type fails this cast.
                                                            ConstraintLayout root = (ConstraintLayout) view;
                                                            AnimeDetailHeaderBinding binding = new AnimeDetailHeaderBinding(
                                                                    root, subscribersText, viewsText,
                                                                    continueButton, sortIcon, sortText, episodesTitle,
                                                                    relatedDivider, relatedList, subscribeButton,
                                                                    synopsisText);
                                                            return new AnimeDetailHeaderHolder(this, binding);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the lookups above returned null.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

        } else if (!this.isGrid) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.episode_item, parent, false);

            // Same pattern as the header: id tracks the view being looked up for the error message
            // below.
            int id = R.id.container;
            ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(itemView, R.id.container);
            if (container != null) {
                id = R.id.titleText;
                TextView titleText = (TextView) ViewBindings.findChildViewById(itemView, R.id.titleText);
                if (titleText != null) {
                    id = R.id.clickTarget;
                    ImageView clickTarget = (ImageView) ViewBindings.findChildViewById(itemView, R.id.clickTarget);
                    if (clickTarget != null) {
                        id = R.id.dateText;
                        TextView dateText = (TextView) ViewBindings.findChildViewById(itemView, R.id.dateText);
                        if (dateText != null) {
                            id = R.id.thumbnail;
                            ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(itemView, R.id.thumbnail);
                            if (thumbnail != null) {
                                id = R.id.episodeViewsText;
                                TextView viewsText = (TextView) ViewBindings.findChildViewById(itemView, R.id.episodeViewsText);
                                if (viewsText != null) {
                                    id = R.id.progressBar;
                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(itemView, R.id.progressBar);
                                    if (progressBar != null) {
                                        id = R.id.progressText;
                                        TextView progressText = (TextView) ViewBindings.findChildViewById(itemView, R.id.progressText);
                                        if (progressText != null) {
                                            id = R.id.watchedLabel;
                                            TextView watchedLabel = (TextView) ViewBindings.findChildViewById(itemView, R.id.watchedLabel);
                                            if (watchedLabel != null) {
                                                id = R.id.watchedThumbnail;
                                                ImageView watchedThumbnail = (ImageView) ViewBindings.findChildViewById(itemView, R.id.watchedThumbnail);
                                                if (watchedThumbnail != null) {
                                                    ConstraintLayout root = (ConstraintLayout) itemView;
                                                    EpisodeItemBinding binding = new EpisodeItemBinding(
                                                            root, container, titleText,
                                                            clickTarget, dateText, thumbnail, viewsText,
                                                            progressBar, progressText, watchedLabel);
                                                    return new EpisodeItemHolder(this, binding);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Names the first view that was missing from episode_item.
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));

        } else {
            // Mode grid: episode ditampilkan sebagai chip
            ItemEpisodeChipBinding binding = ItemEpisodeChipBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            // The grid chip holder also keeps a reference back to this adapter.
            return new EpisodeChipHolder(this, binding);
        }
    }

    public final void updateLayoutManager(
            boolean isInit
    ) {
        // Before attachment recyclerView is null and no layout manager is set; only the optional
        // notification below still runs.
        RecyclerView recyclerView = this.recyclerView;
        if(recyclerView != null) {
            if(this.isGrid) {
                // The span count comes from GridSpanLookup.SPAN_COUNT, and the lookup object
                // decides each position's span size.
                GridLayoutManager manager = new GridLayoutManager(recyclerView.getContext(), GridSpanLookup.SPAN_COUNT);
                manager.setSpanSizeLookup(new GridSpanLookup(0));
                recyclerView.setLayoutManager(manager);
            }
            else {
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            }
        }
        // The view type of every episode row depends on isGrid, so after a mode change a full
        // refresh is needed for holders to be recreated with the new type.
        if(isInit) {
            this.notifyDataSetChanged();
        }
    }

    /**
     * These hold the actions passed to the constructor; the header and the episode listeners read
     * them through the adapter.
     */
    public final Function1 onRelatedClick;
    public final Function1 onEpisodeClick;
    public final Function1 onContinueClick;
    public final Function0 onBackClick;
    public final Function0 onShareClick;

    /**
     * May be null; the related list then gets null history and subscription lists.
     */
    public final HomeModel homeModel;
    /**
     * Null until onAttachedToRecyclerView stores it.
     */
    public RecyclerView recyclerView;

    /**
     * Read both by getItemViewType and at holder creation; after changing it, call
     * updateLayoutManager(true) so rows are rebuilt.
     */
    public boolean isGrid;
    /**
     * Read only when binding the header, and only for synopses longer than 250 characters.
     */
    public boolean expanded;
    /**
     * Episodes in display order. Episode row p shows element p - 1.
     */
    public final ArrayList episodes;
}
