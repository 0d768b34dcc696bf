package ixrerio.app.ixrerio.ui.detail;

import observers.ObserverWrapper;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import I7.Reflection;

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
import app.browse.helpers.ViewModelStoreSource;

import detailpage.DetailViewModel;
import detailpage.DetailFragmentArgs;
import detailpage.LoadDetailCoroutine;
import detailpage.PageObserver;
import detailpage.PopulateCoroutine;

import java.io.Serializable;

import app.main.util.HistoryController;

import androidx.fragment.app.Fragment;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.profile.adapter.ClickHandler;

import app.settings.AppConstants;
import app.settings.Prefs;

import util.ViewUtils;

import ixrerio.app.ixrerio.model.anime.PartialAnimeDetail;
import ixrerio.app.ixrerio.model.user.AppUser;
import ixrerio.app.ixrerio.ui.main.MainActivity;

/**
 * Shows one anime's details. binding is set in onViewCreated and cleared in onDestroyView. Every
 * method reads it again and null-checks it, because async work can finish after the view is gone.
 */
public final class DetailFragment extends Fragment {
    public FragmentDetailBinding binding;
    public final ViewModelLazy detailViewModel$delegate;
    public int selectedIndex;
    public final ViewModelLazy statusViewModel$delegate;

    public DetailFragment() {
        super(2131558486);
        // One ownerLazy is shared by both store lookups and the store source, so the owner is
        // resolved once and DetailViewModel is tied to that owner.
        FragmentOwnerLookup fragmentOwnerLookup = new FragmentOwnerLookup(7, this);
        Lazy ownerLazy = LazyKt.lazy(new OwnerProvider(2, fragmentOwnerLookup));
        KClass detailClass = Reflection.classOf(DetailViewModel.class);
        ViewModelStoreLookup viewModelStoreLookup = new ViewModelStoreLookup(ownerLazy, 2);
        ViewModelStoreLookup viewModelStoreLookup2 = new ViewModelStoreLookup(ownerLazy, 3);
        ViewModelStoreSource viewModelStoreSource = new ViewModelStoreSource(this, ownerLazy, 1);
        this.detailViewModel$delegate = new ViewModelLazy(detailClass, viewModelStoreLookup, viewModelStoreSource, viewModelStoreLookup2);
        KClass statusClass = Reflection.classOf(HistoryController.class);
        FragmentOwnerLookup fragmentOwnerLookup2 = new FragmentOwnerLookup(4, this);
        FragmentOwnerLookup fragmentOwnerLookup3 = new FragmentOwnerLookup(5, this);
        FragmentOwnerLookup fragmentOwnerLookup4 = new FragmentOwnerLookup(6, this);
        // Unlike the detail view model, this one is built from lookups made directly on this
        // fragment.
        this.statusViewModel$delegate = new ViewModelLazy(statusClass, fragmentOwnerLookup2, fragmentOwnerLookup4, fragmentOwnerLookup3);
    }

    /**
     * The delegate creates the view model on first call and returns the same instance afterwards.
     */
    public final HistoryController getStatusViewModel() {
        return (HistoryController) this.statusViewModel$delegate.getValue();
    }

    /**
     * Does nothing once the view is destroyed.
     */
    public final void showDetail(PartialAnimeDetail partialAnimeDetail) {
        FragmentDetailBinding historyFragment = this.binding;
        if (historyFragment != null) {
            historyFragment.titleView.setText(partialAnimeDetail.getTitle());
            historyFragment.altTitleView.setText(partialAnimeDetail.getTitle());
            // marquee runs after setText so that the scrolling uses the new text.
            ViewUtils.marquee(historyFragment.titleView);
            ViewUtils.marquee(historyFragment.altTitleView);
            // A schedule of -1 means the series has finished. Any other value is used directly as
            // an index into getDayNames(), so it must be within that array.
            if (partialAnimeDetail.getSchedule() == -1) {
                historyFragment.scheduleView.setText("Sudah Tamat");
            } else {
                historyFragment.scheduleView.setText("Update Setiap Hari " + AppConstants.getDayNames()[partialAnimeDetail.getSchedule()]);
            }
            // Re-measures the title after its text and size changed.
            historyFragment.titleView.requestLayout();
            ImageView imageView = historyFragment.coverImage;
            Intrinsics.checkNotNullExpressionValue(imageView, "animeImage");
            ImageLoader.loadCover(imageView, partialAnimeDetail.image(), 0, 14);
            // The rest of the detail is filled in by PopulateCoroutine on the background
            // dispatcher. It is launched with the view lifecycle owner, not the fragment.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PopulateCoroutine(historyFragment, partialAnimeDetail, this, null));
        }
    }

    /**
     * Updates the premium badge, the energy counter and its text. Values 0, 4 and 8 are
     * View.VISIBLE, INVISIBLE and GONE.
     */
    public final void updatePremiumViews() {
        FragmentDetailBinding historyFragment = this.binding;
        TextView textView = null;
        View premiumBadge = historyFragment != null ? historyFragment.premiumBadge : null;
        if (premiumBadge != null) {
            Lazy holder = Prefs.settingsPref;
            Object obj = Prefs.appUser.get();
            // Throws if no user is stored, so this must run only after Prefs.appUser has been set.
            Intrinsics.checkNotNull(obj);
            premiumBadge.setVisibility(((AppUser) obj).isPremium() ? 0 : 8);
        }
        FragmentDetailBinding historyFragment2 = this.binding;
        View energyView = historyFragment2 != null ? historyFragment2.energyView : null;
        if (energyView != null) {
            // Energy is shown only while the premium badge is hidden.
            View badge;
            // A missing badge also hides the energy view, because showEnergy is then false.
            boolean showEnergy = historyFragment2 != null && (badge = historyFragment2.premiumBadge) != null && badge.getVisibility() != 0;
            energyView.setVisibility(showEnergy ? 0 : 8);
        }
        FragmentDetailBinding historyFragment3 = this.binding;
        if (historyFragment3 != null) {
            textView = historyFragment3.energyView;
        }
        // The energy text is updated even while its view is hidden.
        if (textView != null) {
            Lazy holder = Prefs.settingsPref;
            textView.setText(String.valueOf(Prefs.appUserEnergy.get()));
        }
    }

    /**
     * Each required view is looked up in a fixed order. The first one missing aborts binding and
     * throws, naming that view.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // missingId is set just before each lookup, so at the throw it holds the first ID not
        // found. For example, if both RecyclerViews are found but the ImageView after them is not,
        // the message names that ImageView.
        int missingId = 2131361888;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131361888);
        if (textView != null) {
            missingId = 2131361891;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131361891);
            if (recyclerView != null) {
                missingId = 2131361895;
                RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, 2131361895);
                if (recyclerView2 != null) {
                    missingId = 2131361896;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131361896);
                    if (imageView != null) {
                        missingId = 2131361897;
                        View view2 = ViewBindings.findChildViewById(view, 2131361897);
                        if (view2 != null) {
                            missingId = 2131361898;
                            View view3 = ViewBindings.findChildViewById(view, 2131361898);
                            if (view3 != null) {
                                missingId = 2131361900;
                                View view4 = ViewBindings.findChildViewById(view, 2131361900);
                                if (view4 != null) {
                                    missingId = 2131361902;
                                    // This lookup and a few others keep no reference, but the
                                    // views must still exist or binding fails.
                                    if (((FlexboxLayout) ViewBindings.findChildViewById(view, 2131361902)) != null) {
                                        missingId = 2131361904;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131361904);
                                        if (textView2 != null) {
                                            missingId = 2131361905;
                                            if (((ImageView) ViewBindings.findChildViewById(view, 2131361905)) != null) {
                                                missingId = 2131361906;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131361906);
                                                if (textView3 != null) {
                                                    missingId = 2131361907;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131361907);
                                                    if (textView4 != null) {
                                                        missingId = 2131361908;
                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131361908);
                                                        if (textView5 != null) {
                                                            missingId = 2131361910;
                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, 2131361910);
                                                            if (textView6 != null) {
                                                                missingId = 2131361912;
                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(view, 2131361912);
                                                                if (textView7 != null) {
                                                                    missingId = 2131361913;
                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(view, 2131361913);
                                                                    if (textView8 != null) {
                                                                        missingId = 2131361928;
                                                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131361928);
                                                                        if (imageView2 != null) {
                                                                            missingId = 2131362066;
                                                                            if (((TextView) ViewBindings.findChildViewById(view, 2131362066)) != null) {
                                                                                missingId = 2131362133;
                                                                                if (((LinearLayout) ViewBindings.findChildViewById(view, 2131362133)) != null) {
                                                                                    missingId = 2131362131;
                                                                                    if (((ImageView) ViewBindings.findChildViewById(view, 2131362131)) != null) {
                                                                                        missingId = 2131362132;
                                                                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, 2131362132);
                                                                                        if (imageView3 != null) {
                                                                                            missingId = 2131362134;
                                                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(view, 2131362134);
                                                                                            if (textView9 != null) {
                                                                                                missingId = 2131362347;
                                                                                                Group group = (Group) ViewBindings.findChildViewById(view, 2131362347);
                                                                                                if (group != null) {
                                                                                                    missingId = 2131362712;
                                                                                                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, 2131362712);
                                                                                                    if (shimmerFrameLayout != null) {
                                                                                                        // The root view is cast to MotionLayout, so the
                                                                                                        // layout's root must be one.
                                                                                                        this.binding = new FragmentDetailBinding((MotionLayout) view, textView, recyclerView, recyclerView2, imageView, view2, view3, view4, textView2, textView3, textView4, textView5, textView6, textView7, textView8, imageView2, imageView3, textView9, group, shimmerFrameLayout);
                                                                                                        // In landscape, only the binding is created.
                                                                                                        // Arguments, listeners, loading and observers below
                                                                                                        // run only in portrait.
                                                                                                        if (!((MainActivity) requireActivity()).isPortrait) {
                                                                                                            return;
                                                                                                        }
                                                                                                        Bundle bundle = requireArguments();
                                                                                                        Intrinsics.checkNotNullParameter(bundle, "bundle");
                                                                                                        // Setting the class loader lets the bundle rebuild
                                                                                                        // PartialAnimeDetail from its parcel with the app's
                                                                                                        // classes.
                                                                                                        bundle.setClassLoader(DetailFragmentArgs.class.getClassLoader());
                                                                                                        // An absent "anime_id" becomes -1, and that value is
                                                                                                        // still passed to the load below.
                                                                                                        long animeId = bundle.containsKey("anime_id") ? bundle.getLong("anime_id") : -1L;
                                                                                                        PartialAnimeDetail partialAnimeDetail = null;
                                                                                                        if (bundle.containsKey("anime_partial_detail")) {
                                                                                                            // This check depends only on the PartialAnimeDetail
                                                                                                            // type, so it always passes or always throws,
                                                                                                            // whatever the bundle holds.
                                                                                                            if (Parcelable.class.isAssignableFrom(PartialAnimeDetail.class) || Serializable.class.isAssignableFrom(PartialAnimeDetail.class)) {
                                                                                                                partialAnimeDetail = (PartialAnimeDetail) bundle.get("anime_partial_detail");
                                                                                                            } else {
                                                                                                                throw new UnsupportedOperationException(PartialAnimeDetail.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                                                                                                            }
                                                                                                        }
                                                                                                        DetailFragmentArgs episodeList = new DetailFragmentArgs(animeId, partialAnimeDetail);
                                                                                                        FragmentDetailBinding historyFragment = this.binding;
                                                                                                        if (historyFragment != null) {
                                                                                                            View closeButton = historyFragment.btnClose;
                                                                                                            if (closeButton != null) {
                                                                                                                closeButton.setOnClickListener(new ClickHandler(this, 14));
                                                                                                            }
                                                                                                        }
                                                                                                        // Placeholders are shown first so that showDetail,
                                                                                                        // which runs next when a partial detail was passed,
                                                                                                        // overwrites them rather than the reverse.
                                                                                                        showLoadingState();
                                                                                                        PartialAnimeDetail detail = episodeList.detail;
                                                                                                        if (detail != null) {
                                                                                                            showDetail(detail);
                                                                                                        }
                                                                                                        updatePremiumViews();
                                                                                                        // The full detail load is launched against the
                                                                                                        // fragment itself. The two observers below use the
                                                                                                        // view lifecycle owner, so they detach when the view
                                                                                                        // is destroyed.
                                                                                                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadDetailCoroutine(this, episodeList.animeId, null));
                                                                                                        ((DetailViewModel) this.detailViewModel$delegate.getValue()).detailLiveData.observe(getViewLifecycleOwner(), new ObserverWrapper(3, new PageObserver(this, 1)));
                                                                                                        getStatusViewModel().statusLiveData.observe(getViewLifecycleOwner(), new ObserverWrapper(3, new PageObserver(this, 2)));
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
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding makes late callbacks skip their view updates instead of touching
        // destroyed views.
        this.binding = null;
    }

    public final void showLoadingState() {
        FragmentDetailBinding historyFragment = this.binding;
        if (historyFragment != null) {
            historyFragment.loadingView.setVisibility(0);
            // INVISIBLE rather than GONE keeps the content's layout space while loading.
            historyFragment.contentView.setVisibility(4);
            RequestManager requestManager = Glide.with(this);
            requestManager.clear(historyFragment.coverImage);
            historyFragment.titleView.setText("Loading...");
            historyFragment.altTitleView.setText("Loading...");
            // These placeholders stay until showDetail replaces them.
            historyFragment.scheduleView.setText("");
        }
    }
}
