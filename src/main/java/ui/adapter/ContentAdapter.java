/*
 * A RecyclerView adapter that serves one of four lists, header pages, products, posters or
 * episodes, picked for good by which constructor built it. Each override switches on kind:
 * getItemCount and getItemViewType size and type the list, onCreateViewHolder inflates a layout
 * and checks its required child views, and onBindViewHolder fills a holder and attaches click
 * listeners. The fields source and extra carry the mode's data and are read again on every call,
 * so the list behind source is live rather than a snapshot. onBindViewHolder casts each holder to
 * the class that onCreateViewHolder made for the same kind, so the two methods must change
 * together.
 */
package ui.adapter;

import androidx.viewbinding.ViewBindings;
import app.profile.adapter.ClickHandler;

import app.actions.Action;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.text.SpannableString;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import billing.ProductClickCallback;

import com.facebook.shimmer.ShimmerFrameLayout;
import util.ImageLoader;

import config.Urls;

import databinding.HeaderButtonBinding;
import databinding.ItemBinding;
import databinding.IntroLoginBinding;
import databinding.ItemSchedulePosterBinding;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import adapter.ViewClickListener;

import span.UrlClickSpan;

import stream.EpisodeClickCallback;

import stream.ActiveStream;

import util.ViewUtils;

import ixrerio.app.ixrerio.model.anime.Episode;
import ixrerio.app.ixrerio.model.anime.HomeModel;
import ixrerio.app.ixrerio.model.anime.Poster;
import ixrerio.app.ixrerio.model.user.History;
import ixrerio.app.ixrerio.model.user.SubscribeData;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves all four modes, so every override branches on kind. The default branches handle
 * kind 3. kind is final and only the constructors set it, so no other value reaches them.
 */
public final class ContentAdapter extends RecyclerView.Adapter {

    // Chooses which content this adapter shows: 0 header pages, 1 products, 2 posters, 3 episodes.
    public final int kind;

    /**
     * Holds the ViewPager2 for kind 0, a list for kinds 1 and 2, and the ActiveStream passed in for kind 3.
     */
    public final Object source;
    /**
     * Holds the click callback, delegate or HomeModel passed to the constructor. Only the poster
     * bind reads it directly. The other modes hand the adapter itself to their listeners. In
     * poster mode it may be null.
     */
    public final Object extra;

    /**
     * Episode mode. Both arguments are checked for null after kind is set but before the fields
     * are stored, so a null argument throws and no adapter is built.
     */
    public ContentAdapter(ActiveStream activeStream, EpisodeClickCallback onEpisodeClick) {
        super();
        this.kind = 3;
        Intrinsics.checkNotNullParameter(activeStream, "activeStream");
        Intrinsics.checkNotNullParameter(onEpisodeClick, "onEpisodeClick");
        this.source = activeStream;
        this.extra = onEpisodeClick;
    }

    /**
     * Product mode. Only the list is checked, so onClick may be null.
     */
    public ContentAdapter(List productList, ProductClickCallback onClick) {
        super();
        this.kind = 1;
        Intrinsics.checkNotNullParameter(productList, "productList");
        this.source = productList;
        this.extra = onClick;
    }

    /**
     * Header mode. Neither argument is checked for null.
     */
    public ContentAdapter(ViewPager2 headerContainer, Action delegate) {
        super();
        this.kind = 0;
        this.source = headerContainer;
        this.extra = delegate;
    }

    /**
     * Poster mode. homeModel is not checked, and a null one makes the poster bind skip the
     * progress bar and the subscribed marker.
     */
    public ContentAdapter(List posters, HomeModel homeModel) {
        super();
        this.kind = 2;
        Intrinsics.checkNotNullParameter(posters, "posters");
        this.source = posters;
        this.extra = homeModel;
    }

    /**
     * Builds a holder for the current kind. Each layout branch looks up its required children one
     * by one and sets missingId before each lookup. The first lookup that returns null drops
     * through to a NullPointerException whose message carries the resource name of that ID, so a
     * broken layout fails at creation, not at bind time.
     */
    @Override // RecyclerView.Adapter
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(parent, "parent");
                    // The starting value is the ID that both the disclaimer and terms branches
                    // check last. If every earlier lookup succeeds and only that final one fails,
                    // missingId is never changed and the exception still names the right view.
                    int missingId = 2131362852;
                    // In header mode, the view type is the position (getItemViewType). Position 1 builds
                    // the disclaimer page, position 2 the terms page, and any other position the
                    // login page.
                    if (viewType == 1) {
                        // Disclaimer page. It needs three children: a text view, a header button
                        // wrapped in HeaderButtonBinding, and one more text view that is only
                        // checked for presence and not kept.
                        View view = LayoutInflater.from(parent.getContext()).inflate(2131558508, parent, false);
                        int id = 2131362099;
                        TextView disclaimerText = (TextView) ViewBindings.findChildViewById(view, 2131362099);
                        if (disclaimerText != null) {
                            id = 2131362807;
                            View headerButton = ViewBindings.findChildViewById(view, 2131362807);
                            if (headerButton != null) {
                                HeaderButtonBinding buttonBinding = HeaderButtonBinding.bind(headerButton);
                                // A failure here leaves missingId at its starting value from the
                                // top of this case.
                                if ((TextView) ViewBindings.findChildViewById(view, 2131362852) != null) {
                                    ConstraintLayout layout = (ConstraintLayout) view;
                                    ItemBinding binding = new ItemBinding(layout, disclaimerText, buttonBinding, 2);
                                    return new DisclaimerHeaderHolder(this, binding);
                                }
                            } else {
                                missingId = id;
                            }
                        } else {
                            missingId = id;
                        }
                        // Reached whenever any required lookup above returned null.
                        // getResourceName turns the ID into its readable resource name for the
                        // message.
                        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                        throw new NullPointerException(message);
                    }
                    // Terms page. It checks five children in order and keeps only the login card
                    // and the terms text.
                    if (viewType == 2) {
                        View view = LayoutInflater.from(parent.getContext()).inflate(2131558509, parent, false);
                        int id = 2131362250;
                        if ((ImageView) ViewBindings.findChildViewById(view, 2131362250) != null) {
                            id = 2131362251;
                            CardView loginButton = (CardView) ViewBindings.findChildViewById(view, 2131362251);
                            if (loginButton != null) {
                                id = 2131362350;
                                if ((TextView) ViewBindings.findChildViewById(view, 2131362350) != null) {
                                    id = 2131362351;
                                    TextView termsText = (TextView) ViewBindings.findChildViewById(view, 2131362351);
                                    if (termsText != null) {
                                        if ((TextView) ViewBindings.findChildViewById(view, 2131362852) != null) {
                                            ConstraintLayout layout = (ConstraintLayout) view;
                                            // The second and third arguments come back in
                                            // onBindViewHolder as text and secondary, where
                                            // secondary is cast to CardView, so this order must
                                            // match that cast.
                                            ItemBinding binding = new ItemBinding(layout, termsText, loginButton, 3);
                                            return new TermsHeaderHolder(this, binding);
                                        }
                                    } else {
                                        missingId = id;
                                    }
                                } else {
                                    missingId = id;
                                }
                            } else {
                                missingId = id;
                            }
                        } else {
                            missingId = id;
                        }
                        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                        throw new NullPointerException(message);
                    }
                    // Any viewType other than 1 or 2 lands here, which in practice is position 0.
                    // IntroLoginBinding.bind does its own view checks.
                    IntroLoginBinding loginBinding = IntroLoginBinding.bind(LayoutInflater.from(parent.getContext()).inflate(2131558507, parent, false));
                    return new LoginHeaderHolder(this, loginBinding);
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(parent, "parent");
                    // Product card. The root view is itself a CardView, and three child text views
                    // are required. missingId moves forward before each lookup so the exception
                    // names the first one missing.
                    View view = LayoutInflater.from(parent.getContext()).inflate(2131558612, parent, false);
                    int missingId = 2131362581;
                    if ((TextView) ViewBindings.findChildViewById(view, 2131362581) != null) {
                        CardView card = (CardView) view;
                        missingId = 2131362583;
                        TextView priceText = (TextView) ViewBindings.findChildViewById(view, 2131362583);
                        if (priceText != null) {
                            missingId = 2131362584;
                            TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131362584);
                            if (titleText != null) {
                                // Going by how onBindViewHolder reads them back, priceText becomes
                                // text and gets the price string, and titleText becomes secondary
                                // and gets data.f.
                                ItemBinding binding = new ItemBinding((ViewGroup) card, (Object) priceText, (Object) titleText, 7);
                                return new ProductHolder(this, binding);
                            }
                        }
                    }
                    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                    throw new NullPointerException(message);
                }
            case 2:
                {
                    Intrinsics.checkNotNullParameter(parent, "parent");
                    // Poster layout. It makes 21 lookups in a fixed order. Eight views are only
                    // checked for presence, and the other 13 are passed with the root into
                    // ItemSchedulePosterBinding.
                    View view = LayoutInflater.from(parent.getContext()).inflate(2131558619, parent, false);
                    int missingId = 2131362550;
                    TextView episodeText = (TextView) ViewBindings.findChildViewById(view, 2131362550);
                    if (episodeText != null) {
                        missingId = 2131362552;
                        ImageView posterImage = (ImageView) ViewBindings.findChildViewById(view, 2131362552);
                        if (posterImage != null) {
                            missingId = 2131362554;
                            if ((CardView) ViewBindings.findChildViewById(view, 2131362554) != null) {
                                missingId = 2131362555;
                                TextView lateText = (TextView) ViewBindings.findChildViewById(view, 2131362555);
                                if (lateText != null) {
                                    missingId = 2131362557;
                                    ConstraintLayout progressLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362557);
                                    if (progressLayout != null) {
                                        missingId = 2131362558;
                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362558);
                                        if (progressBar != null) {
                                            missingId = 2131362559;
                                            if ((ShimmerFrameLayout) ViewBindings.findChildViewById(view, 2131362559) != null) {
                                                missingId = 2131362560;
                                                if ((TextView) ViewBindings.findChildViewById(view, 2131362560) != null) {
                                                    missingId = 2131362562;
                                                    TextView scoreText = (TextView) ViewBindings.findChildViewById(view, 2131362562);
                                                    if (scoreText != null) {
                                                        missingId = 2131362563;
                                                        if ((ImageView) ViewBindings.findChildViewById(view, 2131362563) != null) {
                                                            missingId = 2131362564;
                                                            ImageView subscribedIcon = (ImageView) ViewBindings.findChildViewById(view, 2131362564);
                                                            if (subscribedIcon != null) {
                                                                missingId = 2131362566;
                                                                TextView timeText = (TextView) ViewBindings.findChildViewById(view, 2131362566);
                                                                if (timeText != null) {
                                                                    missingId = 2131362567;
                                                                    if ((ImageView) ViewBindings.findChildViewById(view, 2131362567) != null) {
                                                                        missingId = 2131362568;
                                                                        TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131362568);
                                                                        if (titleText != null) {
                                                                            missingId = 2131362569;
                                                                            ConstraintLayout updateLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362569);
                                                                            if (updateLayout != null) {
                                                                                missingId = 2131362570;
                                                                                if ((ShimmerFrameLayout) ViewBindings.findChildViewById(view, 2131362570) != null) {
                                                                                    missingId = 2131362571;
                                                                                    if ((TextView) ViewBindings.findChildViewById(view, 2131362571) != null) {
                                                                                        missingId = 2131362572;
                                                                                        TextView viewsText = (TextView) ViewBindings.findChildViewById(view, 2131362572);
                                                                                        if (viewsText != null) {
                                                                                            missingId = 2131362573;
                                                                                            if ((ImageView) ViewBindings.findChildViewById(view, 2131362573) != null) {
                                                                                                missingId = 2131362888;
                                                                                                View firstGuide = ViewBindings.findChildViewById(view, 2131362888);
                                                                                                if (firstGuide != null) {
                                                                                                    missingId = 2131362889;
                                                                                                    View secondGuide = ViewBindings.findChildViewById(view, 2131362889);
                                                                                                    if (secondGuide != null) {
                                                                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                                                                        // The order of the constructor arguments decides
                                                                                                        // which binding field each view lands in. Several
                                                                                                        // arguments share a type, so swapping two would
                                                                                                        // still compile but bind the wrong views.
                                                                                                        ItemSchedulePosterBinding binding = new ItemSchedulePosterBinding(root, episodeText, posterImage, lateText,
                                                                                                                progressLayout, progressBar, scoreText, subscribedIcon, timeText, titleText,
                                                                                                                updateLayout, viewsText, firstGuide, secondGuide);
                                                                                                        // Unlike the other holders, this one is not given
                                                                                                        // the adapter. Its click handler receives the poster
                                                                                                        // directly in onBindViewHolder.
                                                                                                        return new PosterHolder(binding);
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
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                    throw new NullPointerException(message);
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(parent, "parent");
                    // Episode rows. inflateEpisode inflates and binds in one step, and
                    // EpisodeHolder keeps this adapter so the bind can reach the ActiveStream.
                    ItemBinding binding = ItemBinding.inflateEpisode(LayoutInflater.from(parent.getContext()), parent);
                    return new EpisodeHolder(this, binding);
                }
        }
    }

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        switch (kind) {
            case 0:
                // Fixed at three header pages. This must stay in step with the view types handled
                // in onCreateViewHolder for kind 0.
                return 3;
            case 1:
                // Product and poster counts are the live list size. Changes to that list must be
                // reported through RecyclerView's notify methods, or the count and the rows shown
                // fall out of step.
                return ((List) source).size();
            case 2:
                return ((List) source).size();
            default:
                // The count comes from the episode list under first, read fresh on every call.
                return ((ActiveStream) source).first.getEpisodes().size();
        }
    }

    /**
     * Only header mode gives each position its own view type, 0, 1 or 2, so the recycled pool
     * never hands one page's holder to another page.
     */
    @Override // RecyclerView.Adapter
    public int getItemViewType(int position) {
        switch (this.kind) {
            case 0:
                return position;
        }
        // The other modes use the default type, so every row shares one holder class.
        return super.getItemViewType(position);
    }

    /**
     * Fills a holder made by onCreateViewHolder for the same kind and sets its click listeners.
     * Every branch rebinds each view it touches, because holders are reused across positions.
     */
    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(ViewHolder holder, int position) {
        switch (this.kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(holder, "holder");
                    // The three header holders are told apart by type, matching the view types
                    // built in onCreateViewHolder.
                    if (holder instanceof LoginHeaderHolder) {
                        // Login page. Only the button gets a listener, which is built with this
                        // adapter, the position and 0.
                        LoginHeaderHolder loginHolder = (LoginHeaderHolder) holder;
                        ((HeaderButtonBinding) loginHolder.binding.loginButton).root.setOnClickListener(new HeaderClickListener(loginHolder.adapter, position, 0));
                    } else if (holder instanceof DisclaimerHeaderHolder) {
                        // Disclaimer page. The text gets clickable links through
                        // ViewUtils.enableLinkClicks, and the header button gets a listener built
                        // with the position and 1.
                        DisclaimerHeaderHolder disclaimerHolder = (DisclaimerHeaderHolder) holder;
                        ItemBinding binding = disclaimerHolder.binding;
                        TextView disclaimerText = (TextView) binding.text;
                        Intrinsics.checkNotNullExpressionValue(disclaimerText, "disclaimerText");
                        ViewUtils.enableLinkClicks(disclaimerText);
                        ((HeaderButtonBinding) binding.secondary).root.setOnClickListener(new HeaderClickListener(disclaimerHolder.adapter, position, 1));
                    } else if (holder instanceof TermsHeaderHolder) {
                        // Terms page. The two phrases in the text are turned into spans that open
                        // the terms or privacy URLs from Urls.
                        TermsHeaderHolder termsHolder = (TermsHeaderHolder) holder;
                        ItemBinding binding = termsHolder.binding;
                        TextView termsText = (TextView) binding.text;
                        Intrinsics.checkNotNullExpressionValue(termsText, "loginText2");
                        // With an empty scheme, each match gets a URLSpan whose URL is the matched
                        // text itself. For example, the words Privacy Policy get a span whose URL
                        // is "Privacy Policy", which the comparison below depends on.
                        Linkify.addLinks(termsText, Pattern.compile("Terms of Service|Privacy Policy"), "");
                        // The spans are swapped on a SpannableString copy of the text, and that
                        // copy is written back with setText at the end of the loop.
                        SpannableString spannable = new SpannableString(termsText.getText());
                        URLSpan[] spans = spannable.getSpans(0, spannable.length(), URLSpan.class);
                        Intrinsics.checkNotNull(spans);
                        for (URLSpan urlSpan : spans) {
                            // Start and end are read before removeSpan, because a span that has
                            // been removed no longer reports a position and the replacement would
                            // have no range.
                            int start = spannable.getSpanStart(urlSpan);
                            int end = spannable.getSpanEnd(urlSpan);
                            spannable.removeSpan(urlSpan);
                            // Only an exact "Privacy Policy" URL gets the privacy URL. Every other
                            // match, which here can only be Terms of Service, gets the terms URL.
                            if (Intrinsics.areEqual(urlSpan.getURL(), "Privacy Policy")) {
                                spannable.setSpan(new UrlClickSpan(Urls.privacyPolicyUrl.getValue()), start, end, 0);
                            } else {
                                spannable.setSpan(new UrlClickSpan(Urls.termsUrl.getValue()), start, end, 0);
                            }
                        }
                        // After the text is set, the login card gets a ClickHandler built with
                        // this adapter and 7.
                        termsText.setText(spannable);
                        ((CardView) binding.secondary).setOnClickListener(new ClickHandler(termsHolder.adapter, 7));
                    }
                    return;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(holder, "holder");
                    // Product row. The holder cast relies on onCreateViewHolder making a
                    // ProductHolder for kind 1.
                    ProductHolder productHolder = (ProductHolder) holder;
                    // Items at each position must be M2.DataRequest, or the cast fails.
                    M2.DataRequest data = (M2.DataRequest) ((List) this.source).get(position);
                    Intrinsics.checkNotNullParameter(data, "data");
                    ItemBinding binding = productHolder.binding;
                    ((TextView) binding.secondary).setText(data.f);
                    // If data.a() returns null, checkNotNull throws a NullPointerException, so
                    // every product must carry a price object. The card's listener then gets this
                    // adapter, 7 and the product itself.
                    M2.e_2 price = data.a();
                    Intrinsics.checkNotNull(price);
                    String priceText = price.a;
                    ((TextView) binding.text).setText(priceText);
                    ((CardView) binding.root).setOnClickListener(new ViewClickListener(productHolder.adapter, 7, data));
                    return;
                }
            case 2:
                {
                    // Poster row. The cast comes before the null check, and casting null succeeds,
                    // so a null holder still fails at the check.
                    PosterHolder posterHolder = (PosterHolder) holder;
                    Intrinsics.checkNotNullParameter(posterHolder, "holder");
                    List list = (List) this.source;
                    Poster poster = (Poster) list.get(position);
                    HomeModel homeModel = (HomeModel) this.extra;
                    // Finds the first history entry whose episode ID equals the poster's
                    // episode_id. With no HomeModel, no histories or no match, lastRead stays null
                    // and the progress bar is hidden.
                    History lastRead = null;
                    if (homeModel != null) {
                        List<History> histories = homeModel.getMeta_histories();
                        if (histories != null) {
                            Iterator<History> historyIterator = histories.iterator();
                            while (historyIterator.hasNext()) {
                                History entry = historyIterator.next();
                                if (entry.getEpisodeId() == ((Poster) list.get(position)).getEpisode_id()) {
                                    lastRead = entry;
                                    break;
                                }
                            }
                        }
                    }
                    // Set to 1 when any subscription's pinnedable_id equals the poster's id. It
                    // stays 0 with no HomeModel or an empty list.
                    int subscribed = 0;
                    if (homeModel != null) {
                        List<SubscribeData> subscribes = homeModel.getSubscribes();
                        if (subscribes != null) {
                            Iterable iterable = subscribes;
                            // An empty collection skips the loop. The result is the same 0 that
                            // the loop would give.
                            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                                Iterator subscribeIterator = iterable.iterator();
                                while (subscribeIterator.hasNext()) {
                                    if (((SubscribeData) subscribeIterator.next()).getPinnedable_id() == ((Poster) list.get(position)).getId()) {
                                        subscribed = 1;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    Intrinsics.checkNotNullParameter(poster, "data");
                    ItemSchedulePosterBinding binding = posterHolder.binding;
                    ImageView posterImage = binding.posterImage;
                    Intrinsics.checkNotNullExpressionValue(posterImage, "posterImage");
                    // Loads the poster's image into the view through ImageLoader.loadCover with the arguments 0
                    // and 14.
                    ImageLoader.loadCover(posterImage, poster.image(), 0, 14);
                    TextView titleView = binding.posterTitle;
                    titleView.setText(poster.getTitle());
                    ViewUtils.marquee(titleView);
                    binding.posterEpisode.setText(poster.getEpisode());
                    binding.posterScore.setText(poster.getScore());
                    TextView viewsView = binding.posterViews;
                    // The view count goes through ViewUtils.formatCount, and the word views is
                    // added after it.
                    viewsView.setText(ViewUtils.formatCount(poster.getViews()) + " views");
                    ProgressBar posterProgressBar = binding.posterProgressBar;
                    if (lastRead != null) {
                        Intrinsics.checkNotNullExpressionValue(posterProgressBar, "posterProgressBar");
                        // GONE below takes the bar out of the layout when hidden.
                        posterProgressBar.setVisibility(View.VISIBLE);
                        // Progress is scaled to thousandths. For example, 30 of 120 gives 0.25
                        // times 1000, which is 250. A max of 0 makes the double division give
                        // Infinity, which casts to Integer.MAX_VALUE, or NaN for 0 over 0, which
                        // casts to 0.
                        posterProgressBar.setProgress((int) ((double) lastRead.getProgress() / lastRead.getMaxProgress() * 1000));
                    } else {
                        Intrinsics.checkNotNullExpressionValue(posterProgressBar, "posterProgressBar");
                        posterProgressBar.setVisibility(View.GONE);
                    }
                    View subscribedView = binding.posterSubscribed;
                    Intrinsics.checkNotNullExpressionValue(subscribedView, "posterSubscribed");
                    subscribedView.setVisibility(subscribed != 0 ? View.VISIBLE : View.GONE);
                    // A new formatter on each bind prints the update time as a 24-hour time such
                    // as 14:05, using the device's default time zone.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
                    TextView timeView = binding.posterTime;
                    String posterUpdateText = simpleDateFormat.format(poster.getLast_update());
                    timeView.setText(posterUpdateText);
                    View progressView = binding.posterProgress;
                    Intrinsics.checkNotNullExpressionValue(progressView, "posterProgress");
                    // All three status markers are reset to INVISIBLE on every bind, so a recycled
                    // holder never keeps a previous poster's marker. INVISIBLE keeps their layout
                    // space, unlike GONE.
                    progressView.setVisibility(View.INVISIBLE);
                    View updateView = binding.posterUpdate;
                    Intrinsics.checkNotNullExpressionValue(updateView, "posterUpdate");
                    updateView.setVisibility(View.INVISIBLE);
                    View lateView = binding.posterLate;
                    Intrinsics.checkNotNullExpressionValue(lateView, "posterLate");
                    lateView.setVisibility(View.INVISIBLE);
                    // At most one marker is shown: late, updated or in progress. Any other status
                    // shows none, and a null status would throw in the switch.
                    Poster.ScheduleStatus status = poster.scheduleStatus();
                    switch (status) {
                        case LATE:
                            lateView.setVisibility(View.VISIBLE);
                            break;
                        case UPDATED:
                            updateView.setVisibility(View.VISIBLE);
                            break;
                        case PROSES:
                            progressView.setVisibility(View.VISIBLE);
                            break;
                        default:
                            break;
                    }
                    // The click handler is given the poster and 10, not the adapter.
                    binding.root.setOnClickListener(new ClickHandler(poster, 10));
                    return;
                }
            default:
                {
                    // Episode row. Like the product and poster branches, it casts without checking
                    // the holder class.
                    EpisodeHolder episodeHolder = (EpisodeHolder) holder;
                    Intrinsics.checkNotNullParameter(episodeHolder, "holder");
                    ActiveStream stream = (ActiveStream) this.source;
                    // Positions run in reverse over the episode list. With 5 episodes, position 0
                    // reads index 4 and position 4 reads index 0.
                    Episode episode = stream.first.getEpisodes().get(stream.first.getEpisodes().size() - (position + 1));
                    Intrinsics.checkNotNullParameter(episode, "data");
                    ItemBinding binding = episodeHolder.binding;
                    ((TextView) binding.text).setText(episode.getName());
                    // This is the adapter that created the holder, so its source is the same
                    // ActiveStream as stream above.
                    ContentAdapter contentAdapter = episodeHolder.adapter;
                    // Looks for the first history entry whose episode ID equals this episode's ID.
                    // If there is none, history is null and the episode counts as unwatched.
                    Iterator historyIterator = ((ActiveStream) contentAdapter.source).first.getHistory().iterator();
                    Object match;
                    while (true) {
                        if (!historyIterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = historyIterator.next();
                        if (((History) match).getEpisodeId() == episode.getId()) {
                            break;
                        }
                    }
                    History history = (History) match;
                    long id = episode.getId();
                    // Compares by ID, not by object identity.
                    long activeId = ((ActiveStream) contentAdapter.source).second.getId();
                    TextView nameView = (TextView) binding.text;
                    View card = binding.root;
                    // The active episode is checked first, so it gets the fixed resource colours
                    // even if it also has a history entry. Otherwise the holder's watched or
                    // unwatched colours are used.
                    if (id == activeId) {
                        card.getBackground().setTint(card.getContext().getColor(2131100494));
                        nameView.setTextColor(card.getContext().getColor(2131099681));
                    } else if (history == null) {
                        card.getBackground().setTint(episodeHolder.unwatchedCardColor);
                        nameView.setTextColor(episodeHolder.unwatchedTextColor);
                    } else {
                        card.getBackground().setTint(episodeHolder.watchedCardColor);
                        nameView.setTextColor(episodeHolder.watchedTextColor);
                    }
                    View episodeLock = (ImageView) binding.secondary;
                    Intrinsics.checkNotNullExpressionValue(episodeLock, "episodeLock");
                    // The lock icon shows whenever there is no history entry for the episode,
                    // including when the episode is the active one.
                    episodeLock.setVisibility(history == null ? View.VISIBLE : View.GONE);
                    // The card's listener gets this adapter, 9 and the episode bound to this row.
                    card.setOnClickListener(new ViewClickListener(contentAdapter, 9, episode));
                    return;
                }
        }
    }
}
