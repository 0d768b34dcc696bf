/*
 * Hosts the main screen: a ViewPager2 over five page fragments, driven by a bottom navigation bar,
 * with tabIndexById mapping each navigation item id to a pager position. A startup coroutine is
 * launched once the fragment is created. When the view is created, users without a stored uuid are
 * sent to the guest destination and setup stops; otherwise a home_screen analytics event is
 * logged, the configured announcement may be shown, the pager adapter is attached if needed, and
 * the page-change and navigation listeners are registered.
 */
package ixrerio.app.ixrerio.ui.home;

import homescreen.AnnouncementClosedAction;
import navigation.NavOptions;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import dialogs.DialogUtils;

import androidx.lifecycle.ViewModelLazy;

import navigation.NavUtils;

import kotlin.reflect.KProperty;

import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;

import delegates.ViewBindingDelegate;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewpager2.widget.ViewPager2;

import com.google.firebase.analytics.FirebaseAnalytics;

import listeners.FragmentCallback;

import app.history.HistoryFragment;
import homescreen.HomePagerAdapter;
import app.settings.Prefs;
import app.settings.AppConstants;
import app.settings2.SettingsFragment;
import app.subscribed.SubscribedFragment;
import app.browse.helpers.FragmentOwnerLookup;
import homescreen.PageChangeListener;
import homescreen.ScheduleTabFragment;

import homescreen.FeedTabFragment;
import homescreen.HomeBindingFactory;
import homescreen.HomeStartupCoroutine;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.main.util.MainViewModel;

import androidx.fragment.app.Fragment;

import delegates.ViewBindingDelegates;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.Pair;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import util.AppUtils;

import databinding.FragmentHomeBinding;

import ixrerio.app.ixrerio.R;
import ixrerio.app.ixrerio.model.app.MyAppConfig;
import ixrerio.app.ixrerio.model.pref.DataPref;
import ixrerio.app.ixrerio.model.pref.StringPref;

public final class HomeFragment extends Fragment {
    public static final KProperty[] bindingProperties;
    public final ViewBindingDelegate binding = ViewBindingDelegates.viewBinding(this, HomeBindingFactory.BINDER);
    /**
     * The five page fragments are created once per HomeFragment and reused whenever a new view
     * builds the pager adapter; their order in the adapter list matches the positions in
     * tabIndexById.
     */
    public final FeedTabFragment pageOne = new FeedTabFragment();
    public final ScheduleTabFragment pageTwo = new ScheduleTabFragment();
    public final HistoryFragment pageThree = new HistoryFragment();
    public final SubscribedFragment pageFour = new SubscribedFragment();
    public final SettingsFragment pageFive = new SettingsFragment();
    /**
     * The MainViewModel, resolved lazily through three producers built from this fragment.
     */
    public final ViewModelLazy viewModel;
    public final Map tabIndexById;

    static {
        PropertyReference1Impl reference = new PropertyReference1Impl(HomeFragment.class, "binding",
                "getBinding()Lwibuku/app/ixrerio/databinding/FragmentHomeBinding;", 0);
        bindingProperties = new KProperty[]{reference};
    }

    public HomeFragment() {
        super(R.layout.fragment_home);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(MainViewModel.class);
        FragmentOwnerLookup storeProducer = new FragmentOwnerLookup(19, this);
        FragmentOwnerLookup extrasProducer = new FragmentOwnerLookup(20, this);
        FragmentOwnerLookup factoryProducer = new FragmentOwnerLookup(21, this);
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // Bottom navigation item id -> pager position
        Pair[] tabs = new Pair[]{new Pair(R.id.navPageOne, 0), new Pair(R.id.navPageTwo, 1), new Pair(R.id.navPageThree, 2), new Pair(R.id.navPageFour, 3), new Pair(R.id.navPageFive, 4)};
        // mapCapacity(5) sizes the map for five entries so filling it needs no resize, and
        // LinkedHashMap keeps the tabs in insertion order.
        LinkedHashMap map = new LinkedHashMap<>(MapsKt.mapCapacity(5));
        MapsKt.putAll(map, tabs);
        tabIndexById = map;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Launched in the fragment lifecycle scope rather than the view's, so it runs once per
        // fragment creation and is cancelled only when the fragment is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeStartupCoroutine(this, null));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // isBlank is true for an empty or whitespace-only uuid; the return then skips analytics,
        // the announcement and all pager setup.
        if (StringsKt.isBlank(Prefs.getUserUuid().get())) {
            NavUtils.from(this).navigate(R.id.nav_guest, null, new NavOptions(false, false, R.id.nav_guest, true, false, -1, -1, -1, -1));
            return;
        }
        // The try covers obtaining the instance as well as logging, so a failure in either still
        // lets the rest of onViewCreated run.
        try {
            FirebaseAnalytics instance =
                    FirebaseAnalytics.getInstance(AppUtils.getApp().getApplicationContext());
            Bundle analyticsExtras = new Bundle();
            analyticsExtras.putString("uuid", Prefs.getUserUuid().get());
            analyticsExtras.putString("device_id", AppConstants.getAndroidId());
            instance.logEvent("home_screen", analyticsExtras);
        } catch (Exception e) {
            // Analytics failures are ignored.
        }

        DataPref appConfig = Prefs.appConfig;
        Object config = appConfig.get();
        // checkNotNull throws NullPointerException when no app config is stored, so a config must
        // be saved before this view is created.
        Intrinsics.checkNotNull(config);
        String announcement = ((MyAppConfig) config).getAnnouncement_message();
        // Show the announcement only when it differs from the last one stored
        if (!Intrinsics.areEqual(((StringPref) Prefs.lastAnnouncement.getValue()).get(), announcement) && announcement.length() > 0) {
            Object latestConfig = appConfig.get();
            Intrinsics.checkNotNull(latestConfig);
            // Traced: stored "Hello" and config "Hello" shows nothing; a config of "" shows
            // nothing whatever is stored; config "New" with stored "Hello" shows the dialog with a
            // close action built from "New".
            DialogUtils.showMessage(((MyAppConfig) latestConfig).getAnnouncement_message(),
                    new AnnouncementClosedAction(announcement, 11), 2);
        }

        // The adapter is attached only when the pager has none, so a pager that already has one
        // keeps it.
        if (getBinding().viewPager.getAdapter() == null) {
            ViewPager2 pager = getBinding().viewPager;
            List list = CollectionsKt.listOf(new Fragment[]{pageOne, pageTwo, pageThree, pageFour, pageFive});
            pager.setAdapter(new HomePagerAdapter(this, list));
        }

        ViewPager2 pager = getBinding().viewPager;
        PageChangeListener listener = new PageChangeListener(this, 2);
        // The listener is registered on the pager of the current view, so each new view gets its
        // own registration.
        pager.registerOnPageChangeCallback(listener);

        getBinding().bottomNavigation.setOnNavigationItemSelectedListener(new FragmentCallback(this, 8));
    }

    public final FragmentHomeBinding getBinding() {
        KProperty property = bindingProperties[0];
        return (FragmentHomeBinding) binding.getValue(this, property);
    }
}
