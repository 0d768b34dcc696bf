/*
 * Shows the subscribed list screen. It inflates fragment_subscribed, labels the sort control from
 * the saved SubscribedSort preference and observes MainViewModel.homeData. On each emission,
 * SubscribedLambda in mode 1 redraws the total, the empty text and the list. The view model comes
 * from ViewModelLazy fed by three ViewModelFactoryLambda producers, and views come from
 * ViewBindingDelegate using FragmentSubscribedBindingFunction. sortBySetting turns the preference
 * into a SortComparator through SortSwitchMap.
 */
package app.subscribed;

import ixrerio.app.ixrerio.R;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;

import delegates.ViewBindingDelegate;

import comparator.SortComparator;

import databinding.FragmentSubscribedBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import factory.ViewModelFactoryLambda;

import java.util.List;

import app.profile.adapter.ClickHandler;

import logging.Logger;

import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.Fragment;

import observers.ObserverWrapper;

import app.settings.Prefs;

import kotlin.collections.CollectionsKt;

import app.main.util.MainViewModel;

import ixrerio.app.ixrerio.model.pref.DataPref;
import ixrerio.app.ixrerio.model.user.SubscribedSort;
import kotlin.jvm.internal.Intrinsics;

public final class SubscribedFragment extends Fragment {
    /**
     * Holds the KProperty for binding, which getBinding passes to the delegate; index 0 is the
     * only entry.
     */
    public static final kotlin.reflect.KProperty[] delegatedProperties;
    /**
     * Cached root that later onCreateView calls return instead of inflating again.
     */
    public View rootView;
    public final ViewModelLazy viewModel;
    public final ViewBindingDelegate binding;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(SubscribedFragment.class, "binding", "getBinding()Lwibuku/app/ixrerio/databinding/FragmentSubscribedBinding;", 0);
        delegatedProperties = new kotlin.reflect.KProperty[]{bindingProperty};
    }

    public SubscribedFragment() {
        // Passing the layout ID lets Fragment's default onCreateView inflate it.
        super(R.layout.fragment_subscribed);
        kotlin.reflect.KClass viewModelClass = Reflection.getOrCreateKotlinClass(MainViewModel.class);
        ViewModelFactoryLambda storeProducer = new ViewModelFactoryLambda(10, this);
        ViewModelFactoryLambda extrasProducer = new ViewModelFactoryLambda(11, this);
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(12, this);
        // Nothing is created here. The view model is resolved on the first getValue, using the
        // producers tagged 10, 11 and 12.
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        binding = new ViewBindingDelegate(this, FragmentSubscribedBindingFunction.INSTANCE);
    }

    // Sorts the list according to the saved subscribed sort preference
    public static final List sortBySetting(SubscribedFragment subscribedFragment, List list) {
        // getClass only dereferences the fragment, so a null argument fails at once; the fragment
        // is not otherwise used.
        subscribedFragment.getClass();
        SubscribedSort subscribedSort = (SubscribedSort) ((DataPref) Prefs.subscribedSort.getValue()).get();
        int index;
        // A null preference gives -1, which selects the default comparator just like an unmapped
        // slot holding 0.
        if (subscribedSort == null) {
            index = -1;
        } else {
            index = SortSwitchMap.CASES[subscribedSort.ordinal()];
        }
        // Case numbers choose comparators as follows: 1 gives SortComparator(4), 2 gives 5, 3
        // gives 6, 4 gives 2, 5 gives 7, and anything else gives 3. For example, POPULAR maps to
        // case 2 and sorts with SortComparator(5). sortedWith returns a new list and leaves the
        // input list untouched.
        return index != 1
                ? index != 2
                ? index != 3
                ? index != 4 ? index != 5 ? CollectionsKt.sortedWith((Iterable) list, new SortComparator(3)) : CollectionsKt.sortedWith((Iterable) list, new SortComparator(7))
                : CollectionsKt.sortedWith((Iterable) list, new SortComparator(2)) : CollectionsKt.sortedWith((Iterable) list, new SortComparator(6))
                : CollectionsKt.sortedWith((Iterable) list, new SortComparator(5)) : CollectionsKt.sortedWith((Iterable) list, new SortComparator(4));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Only the first call inflates. After the view is destroyed, later calls hand back the
        // same view object.
        if (this.rootView == null) {
            this.rootView = super.onCreateView(layoutInflater, viewGroup, bundle);
        }
        return this.rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        Logger.log("SubscribedFragment onViewCreated");
        TextView sortLabel = getBinding().sortLabel;
        Object sort = ((DataPref) Prefs.subscribedSort.getValue()).get();
        // Unlike sortBySetting, this path throws when the preference is null.
        Intrinsics.checkNotNull(sort);
        sortLabel.setText(((SubscribedSort) sort).toFormattedString());
        // ClickHandler with tag 19 handles taps on the sort row.
        getBinding().sortLayout.setOnClickListener(new ClickHandler(this, 19));
        LiveData homeData = ((MainViewModel) this.viewModel.getValue()).homeData;
        LifecycleOwner owner = getViewLifecycleOwner();
        // Mode 1 selects the HomeModel branch of SubscribedLambda.
        SubscribedLambda subscribedLambda = new SubscribedLambda(this, 1);
        // Each call registers one more observer, tied to the owner returned by getViewLifecycleOwner().
        homeData.observe(owner, new ObserverWrapper(12, subscribedLambda));
    }

    /**
     * Reads the binding through the delegate, passing the fragment and the stored KProperty.
     */
    public final FragmentSubscribedBinding getBinding() {
        kotlin.reflect.KProperty property = delegatedProperties[0];
        return (FragmentSubscribedBinding) binding.getValue(this, property);
    }
}
