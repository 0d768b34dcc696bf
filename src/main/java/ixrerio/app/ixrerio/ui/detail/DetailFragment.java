/*
 * Displays one anime's detail page and requires a MainActivity host. onViewCreated builds the view
 * binding and stops there unless the activity reports portrait. Otherwise it reads anime_id and an
 * optional partial detail from the arguments, puts the screen in its loading state and fills in
 * any partial detail at once. It then launches LoadDetailCoroutine and observes detailLiveData and
 * userLiveData through PageObserver. showDetail sets the title, schedule and cover itself and
 * hands the rest to PopulateCoroutine on the IO dispatcher; updatePremiumViews mirrors the stored
 * user's premium flag and energy count.
 */
package ixrerio.app.ixrerio.ui.detail;

import observers.ObserverWrapper;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import databinding.FragmentDetailBinding;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import providers.OwnerProvider;

import com.bumptech.glide.Glide;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.RequestManager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.flexbox.FlexboxLayout;
import util.ImageLoader;

import app.browse.helpers.FragmentOwnerLookup;
import app.browse.helpers.ViewModelStoreLookup;
import app.browse.helpers.ViewModelFactorySource;

import detailpage.DetailViewModel;
import detailpage.DetailFragmentArgs;
import detailpage.LoadDetailCoroutine;
import detailpage.PageObserver;
import detailpage.PopulateCoroutine;

import java.io.Serializable;

import app.main.util.MainViewModel;

import androidx.fragment.app.Fragment;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.profile.adapter.ClickHandler;

import app.settings.AppConstants;
import app.settings.Prefs;

import util.ViewUtils;

import ixrerio.app.ixrerio.R;
import ixrerio.app.ixrerio.model.anime.PartialAnimeDetail;
import ixrerio.app.ixrerio.model.user.AppUser;
import ixrerio.app.ixrerio.ui.main.MainActivity;

/**
 * Shows one anime's details. binding is set in onViewCreated and cleared in onDestroyView. Every
 * method reads it again and null-checks it, because async work can finish after the view is gone.
 */
public final class DetailFragment extends Fragment {
    /**
     * Non-null only between onViewCreated (portrait or not) and onDestroyView.
     */
    public FragmentDetailBinding binding;
    /**
     * Resolved lazily; the model is created or fetched from its store on the first getValue, here
     * in onViewCreated.
     */
    public final ViewModelLazy detailViewModel;
    public int selectedIndex;
    /**
     * Backed by MainViewModel and read through getStatusViewModel, where its userLiveData is
     * observed.
     */
    public final ViewModelLazy statusViewModel;

    public DetailFragment() {
        super(R.layout.fragment_detail);
        FragmentOwnerLookup fragmentOwnerLookup = new FragmentOwnerLookup(7, this);
        // One lazily resolved owner feeds the store, extras and factory producers below, so all
        // three resolve against the same owner for DetailViewModel.
        Lazy ownerLazy = LazyKt.lazy(new OwnerProvider(2, fragmentOwnerLookup));
        KClass detailClass = Reflection.getOrCreateKotlinClass(DetailViewModel.class);
        ViewModelStoreLookup detailStoreProducer = new ViewModelStoreLookup(ownerLazy, 2);
        ViewModelStoreLookup detailExtrasProducer = new ViewModelStoreLookup(ownerLazy, 3);
        ViewModelFactorySource detailFactoryProducer = new ViewModelFactorySource(this, ownerLazy, 1);
        // Creating a ViewModelLazy does not build the view model; nothing is resolved until the
        // first getValue, after the fragment is attached.
        this.detailViewModel = new ViewModelLazy(detailClass, detailStoreProducer, detailFactoryProducer, detailExtrasProducer);
        KClass statusClass = Reflection.getOrCreateKotlinClass(MainViewModel.class);
        FragmentOwnerLookup statusStoreProducer = new FragmentOwnerLookup(4, this);
        FragmentOwnerLookup statusExtrasProducer = new FragmentOwnerLookup(5, this);
        FragmentOwnerLookup statusFactoryProducer = new FragmentOwnerLookup(6, this);
        // Unlike the detail model, the status model's store, factory and extras come from three
        // separate lookups rather than the shared ownerLazy, so its store can differ from
        // DetailViewModel's.
        this.statusViewModel = new ViewModelLazy(statusClass, statusStoreProducer, statusFactoryProducer, statusExtrasProducer);
    }

    public final MainViewModel getStatusViewModel() {
        return (MainViewModel) this.statusViewModel.getValue();
    }

    /**
     * Does nothing once the view is destroyed, because binding is null then; callers may invoke it
     * from async work without checking.
     */
    public final void showDetail(PartialAnimeDetail partialAnimeDetail) {
        FragmentDetailBinding binding = this.binding;
        if (binding != null) {
            binding.titleView.setText(partialAnimeDetail.getTitle());
            // Both title views receive getTitle here.
            binding.altTitleView.setText(partialAnimeDetail.getTitle());
            // marquee runs after setText so that the scrolling uses the new text.
            ViewUtils.marquee(binding.titleView);
            ViewUtils.marquee(binding.altTitleView);
            // A schedule of -1 selects the finished-airing text; any other value is used directly
            // as an index into getDayNames, so e.g. 2 shows the day name at index 2, and a value
            // outside the array (other than -1) throws ArrayIndexOutOfBoundsException.
            if (partialAnimeDetail.getSchedule() == -1) {
                binding.scheduleView.setText("Sudah Tamat");
            } else {
                binding.scheduleView.setText("Update Setiap Hari " + AppConstants.getDayNames()[partialAnimeDetail.getSchedule()]);
            }
            // Asks for a new layout pass after the text change, as the title's measured width
            // depends on its text.
            binding.titleView.requestLayout();
            ImageView coverImage = binding.coverImage;
            Intrinsics.checkNotNullExpressionValue(coverImage, "animeImage");
            ImageLoader.loadCover(coverImage, partialAnimeDetail.image(), 0, 14);
            // The coroutine runs on the IO dispatcher in the view lifecycle's scope, so it is
            // cancelled when the view is destroyed; it receives the binding captured above rather
            // than reading the field again.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PopulateCoroutine(binding, partialAnimeDetail, this, null));
        }
    }

    /**
     * Updates the premium badge, the energy counter and its text.
     */
    public final void updatePremiumViews() {
        // The binding field is re-read before each of the three steps, so a view destroyed mid-way
        // skips the remaining steps instead of touching a stale binding.
        FragmentDetailBinding badgeBinding = this.binding;
        TextView energyText = null;
        View premiumBadge = badgeBinding != null ? badgeBinding.premiumBadge : null;
        if (premiumBadge != null) {
            // The stored user must be present; checkNotNull throws a NullPointerException if
            // Prefs.appUser holds nothing.
            Object user = Prefs.appUser.get();
            Intrinsics.checkNotNull(user);
            premiumBadge.setVisibility(((AppUser) user).isPremium() ? View.VISIBLE : View.GONE);
        }
        FragmentDetailBinding energyBinding = this.binding;
        View energyView = energyBinding != null ? energyBinding.energyView : null;
        if (energyView != null) {
            // Energy is shown only while the premium badge is hidden.
            View badge;
            // This reads the badge visibility set just above, so the two steps must stay in this
            // order: a premium user gets a VISIBLE badge and therefore a GONE energy view, while a
            // non-premium user gets a GONE badge and a VISIBLE energy view.
            boolean showEnergy = energyBinding != null && (badge = energyBinding.premiumBadge) != null && badge.getVisibility() != View.VISIBLE;
            energyView.setVisibility(showEnergy ? View.VISIBLE : View.GONE);
        }
        FragmentDetailBinding textBinding = this.binding;
        if (textBinding != null) {
            // energyText refers to the same TextView as energyView, so the count below is written
            // even while that view is hidden.
            energyText = textBinding.energyView;
        }
        if (energyText != null) {
            // The energy value is converted with String.valueOf, so a stored null would display as
            // the text null.
            energyText.setText(String.valueOf(Prefs.appUserEnergy.get()));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // missingId always holds the ID currently being looked up and advances only after a
        // successful find, so if any lookup fails the exception at the end names the first missing
        // view.
        int missingId = R.id.animeAltTitle;
        TextView altTitleView = (TextView) ViewBindings.findChildViewById(view, R.id.animeAltTitle);
        if (altTitleView != null) {
            missingId = R.id.animeEpisodeList;
            RecyclerView episodeList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.animeEpisodeList);
            if (episodeList != null) {
                missingId = R.id.animeRelatedList;
                RecyclerView relatedList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.animeRelatedList);
                if (relatedList != null) {
                    missingId = R.id.animeImage;
                    ImageView coverImage = (ImageView) ViewBindings.findChildViewById(view, R.id.animeImage);
                    if (coverImage != null) {
                        missingId = R.id.animeImageShade;
                        View imageShade = ViewBindings.findChildViewById(view, R.id.animeImageShade);
                        if (imageShade != null) {
                            missingId = R.id.animeHeaderShade;
                            View headerShade = ViewBindings.findChildViewById(view, R.id.animeHeaderShade);
                            if (headerShade != null) {
                                missingId = R.id.animeInfoDivider;
                                View infoDivider = ViewBindings.findChildViewById(view, R.id.animeInfoDivider);
                                if (infoDivider != null) {
                                    missingId = R.id.animeGenres;
                                    // The genres, info icon, detail label, energy layout and
                                    // energy icon are only checked for presence here and are not
                                    // passed into the binding.
                                    if (((FlexboxLayout) ViewBindings.findChildViewById(view, R.id.animeGenres)) != null) {
                                        missingId = R.id.animeInfoText;
                                        TextView infoText = (TextView) ViewBindings.findChildViewById(view, R.id.animeInfoText);
                                        if (infoText != null) {
                                            missingId = R.id.animeInfoIcon;
                                            if (((ImageView) ViewBindings.findChildViewById(view, R.id.animeInfoIcon)) != null) {
                                                missingId = R.id.animeStatusText;
                                                TextView statusText = (TextView) ViewBindings.findChildViewById(view, R.id.animeStatusText);
                                                if (statusText != null) {
                                                    missingId = R.id.animeTypeText;
                                                    TextView typeText = (TextView) ViewBindings.findChildViewById(view, R.id.animeTypeText);
                                                    if (typeText != null) {
                                                        missingId = R.id.animeScheduleText;
                                                        TextView scheduleView = (TextView) ViewBindings.findChildViewById(view, R.id.animeScheduleText);
                                                        if (scheduleView != null) {
                                                            missingId = R.id.animeTitleText;
                                                            TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.animeTitleText);
                                                            if (titleView != null) {
                                                                missingId = R.id.animeStudioText;
                                                                TextView studioText = (TextView) ViewBindings.findChildViewById(view, R.id.animeStudioText);
                                                                if (studioText != null) {
                                                                    missingId = R.id.animeScoreText;
                                                                    TextView scoreText = (TextView) ViewBindings.findChildViewById(view, R.id.animeScoreText);
                                                                    if (scoreText != null) {
                                                                        missingId = R.id.backButton;
                                                                        ImageView btnClose = (ImageView) ViewBindings.findChildViewById(view, R.id.backButton);
                                                                        if (btnClose != null) {
                                                                            missingId = R.id.detailLabel;
                                                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.detailLabel)) != null) {
                                                                                missingId = R.id.energyLayout;
                                                                                if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.energyLayout)) != null) {
                                                                                    missingId = R.id.energyIcon;
                                                                                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.energyIcon)) != null) {
                                                                                        missingId = R.id.energyImage;
                                                                                        ImageView premiumBadge = (ImageView) ViewBindings.findChildViewById(view, R.id.energyImage);
                                                                                        if (premiumBadge != null) {
                                                                                            missingId = R.id.energyText;
                                                                                            TextView energyView = (TextView) ViewBindings.findChildViewById(view, R.id.energyText);
                                                                                            if (energyView != null) {
                                                                                                missingId = R.id.contentGroup;
                                                                                                Group contentView = (Group) ViewBindings.findChildViewById(view, R.id.contentGroup);
                                                                                                if (contentView != null) {
                                                                                                    missingId = R.id.loadingShimmer;
                                                                                                    ShimmerFrameLayout loadingView = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.loadingShimmer);
                                                                                                    if (loadingView != null) {
                                                                                                        // The root view is cast to MotionLayout, so the
                                                                                                        // layout's root must be one or this throws
                                                                                                        // ClassCastException.
                                                                                                        this.binding = new FragmentDetailBinding((MotionLayout) view, altTitleView, episodeList, relatedList, coverImage, imageShade, headerShade, infoDivider, infoText, statusText, typeText, scheduleView, titleView, studioText, scoreText, btnClose, premiumBadge, energyView, contentView, loadingView);
                                                                                                        // The host must be a MainActivity or the cast
                                                                                                        // throws. When it reports non-portrait, the fragment
                                                                                                        // stops after creating the binding: no click
                                                                                                        // listener, loading state, data load or observers
                                                                                                        // are set up.
                                                                                                        if (!((MainActivity) requireActivity()).isPortrait) {
                                                                                                            return;
                                                                                                        }
                                                                                                        // requireArguments throws IllegalStateException if
                                                                                                        // the fragment was created without an arguments
                                                                                                        // bundle.
                                                                                                        Bundle bundle = requireArguments();
                                                                                                        Intrinsics.checkNotNullParameter(bundle, "bundle");
                                                                                                        // Setting the class loader lets the bundle unmarshal
                                                                                                        // the PartialAnimeDetail parcelable stored under
                                                                                                        // anime_partial_detail.
                                                                                                        bundle.setClassLoader(DetailFragmentArgs.class.getClassLoader());
                                                                                                        // A missing anime_id falls back to -1, which is
                                                                                                        // still passed to LoadDetailCoroutine below.
                                                                                                        long animeId = bundle.containsKey("anime_id") ? bundle.getLong("anime_id") : -1L;
                                                                                                        PartialAnimeDetail partialAnimeDetail = null;
                                                                                                        if (bundle.containsKey("anime_partial_detail")) {
                                                                                                            // The partial detail is optional: a missing key
                                                                                                            // leaves it null. The value is read only when the
                                                                                                            // class is Parcelable or Serializable, and otherwise
                                                                                                            // an UnsupportedOperationException is thrown.
                                                                                                            if (Parcelable.class.isAssignableFrom(PartialAnimeDetail.class) || Serializable.class.isAssignableFrom(PartialAnimeDetail.class)) {
                                                                                                                partialAnimeDetail = (PartialAnimeDetail) bundle.get("anime_partial_detail");
                                                                                                            } else {
                                                                                                                throw new UnsupportedOperationException(PartialAnimeDetail.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                                                                                                            }
                                                                                                        }
                                                                                                        DetailFragmentArgs args = new DetailFragmentArgs(animeId, partialAnimeDetail);
                                                                                                        FragmentDetailBinding binding = this.binding;
                                                                                                        if (binding != null) {
                                                                                                            View closeButton = binding.btnClose;
                                                                                                            if (closeButton != null) {
                                                                                                                // The close button gets its listener only on this
                                                                                                                // portrait path.
                                                                                                                closeButton.setOnClickListener(new ClickHandler(this, 14));
                                                                                                            }
                                                                                                        }
                                                                                                        // The loading state runs first so that showDetail
                                                                                                        // can overwrite its Loading... placeholders with the
                                                                                                        // partial detail; the shimmer stays visible, as
                                                                                                        // showDetail does not hide it.
                                                                                                        showLoadingState();
                                                                                                        PartialAnimeDetail detail = args.detail;
                                                                                                        if (detail != null) {
                                                                                                            // Without a partial detail in the arguments, the
                                                                                                            // placeholders remain until the loaded data arrives.
                                                                                                            showDetail(detail);
                                                                                                        }
                                                                                                        // Premium views are refreshed from the stored
                                                                                                        // preferences right away, before any user update
                                                                                                        // arrives through the observer below.
                                                                                                        updatePremiumViews();
                                                                                                        // This coroutine is launched in the fragment's
                                                                                                        // lifecycle scope, not the view's, so it can outlive
                                                                                                        // the view; that is why every view update re-reads
                                                                                                        // and null-checks binding.
                                                                                                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadDetailCoroutine(this, args.animeId, null));
                                                                                                        ((DetailViewModel) this.detailViewModel.getValue()).detailLiveData.observe(getViewLifecycleOwner(), new ObserverWrapper(3, new PageObserver(this, 1)));
                                                                                                        getStatusViewModel().userLiveData.observe(getViewLifecycleOwner(), new ObserverWrapper(3, new PageObserver(this, 2)));
                                                                                                        return;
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
                }
            }
        }
        // Reached only when a lookup above returned null; the resource name of missingId makes the
        // failure point to the exact missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the reference lets async callbacks that outlive the view see null and skip
        // their updates instead of writing to detached views.
        this.binding = null;
    }

    /**
     * Like the other view methods, this does nothing when the view has already been destroyed.
     */
    public final void showLoadingState() {
        FragmentDetailBinding binding = this.binding;
        if (binding != null) {
            binding.loadingView.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the content group's views in the layout while the
            // shimmer shows.
            binding.contentView.setVisibility(View.INVISIBLE);
            RequestManager requestManager = Glide.with(this);
            // Clearing through Glide cancels any cover load still running for this view and
            // empties the image, so a previous anime's cover is not shown while loading.
            requestManager.clear(binding.coverImage);
            binding.titleView.setText("Loading...");
            binding.altTitleView.setText("Loading...");
            // The schedule is blanked instead of given a placeholder, so the line stays empty
            // until showDetail fills it.
            binding.scheduleView.setText("");
        }
    }
}
