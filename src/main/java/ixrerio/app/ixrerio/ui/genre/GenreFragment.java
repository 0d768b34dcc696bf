/*
 * Shows the poster results for one genre passed in the fragment arguments. When the view is
 * created it reads the required genre argument, cancels any load still held by the genre view
 * model, and launches a new load coroutine that receives the shared MainViewModel, the rewritten
 * query and the genre view model. It then fills the title and sort label, wires the back and sort
 * buttons, hides the status layout and observes the view model's results. The view model's
 * browseSort is the state that both the sort label and sortPosters read.
 */
package ixrerio.app.ixrerio.ui.genre;

import coordinator.SortComparator;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;

import delegates.ViewBindingDelegate;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;

import app.genre.ui.GenreBindingFactory;
import app.genre.ui.GenreClickListener;
import genrescreen.GenreLoadCoroutine;
import app.genre.ui.GenreResultsCallback;
import genrescreen.GenreViewModel;
import genrescreen.GenreFragmentArgs;

import app.browse.helpers.FragmentOwnerLookup;
import app.browse.helpers.ViewModelStoreLookup;
import app.browse.helpers.ViewModelFactorySource;

import app.main.util.MainViewModel;

import providers.OwnerProvider;

import observers.ObserverWrapper;

import java.util.List;

import kotlin.Lazy;

import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.Fragment;

import delegates.ViewBindingDelegates;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import util.AppUtils;

import ixrerio.app.ixrerio.databinding.FragmentGenreBinding;

import ixrerio.app.ixrerio.R;
import ixrerio.app.ixrerio.model.user.BrowseSort;

public final class GenreFragment extends Fragment {
    /**
     * Holds the property reference passed to the binding delegate on every getBinding call; index
     * 0 is its only entry, built in the static block.
     */
    public static final KProperty[] delegatedProperties;
    public final ViewBindingDelegate binding = ViewBindingDelegates.viewBinding(this, GenreBindingFactory.BINDER);
    /**
     * Created lazily on first getValue; it also carries loadJob, the running load that
     * onViewCreated cancels and replaces.
     */
    public final ViewModelLazy viewModel;
    /**
     * The MainViewModel handed to each load coroutine as controller; it is resolved through its
     * own store, extras and factory producers rather than the genre owner lazy.
     */
    public final ViewModelLazy sharedViewModel;

    static {
        PropertyReference1Impl reference = new PropertyReference1Impl(GenreFragment.class, "binding", "getBinding()Lwibuku/app/ixrerio/databinding/FragmentGenreBinding;", 0);
        delegatedProperties = new KProperty[]{reference};
    }

    /**
     * Both view models are lazy and are only created on the first getValue call. The genre view
     * model and the shared MainViewModel are resolved through separate owner lookups.
     */
    public GenreFragment() {
        super(R.layout.fragment_genre);
        FragmentOwnerLookup owner = new FragmentOwnerLookup(11, this);
        // The store, extras and factory producers below all share this one lazy, so the owner
        // lookup runs at most once and all three resolve the same owner.
        Lazy ownerLazy = AppUtils.lazy(new OwnerProvider(4, owner));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(GenreViewModel.class);
        ViewModelStoreLookup storeProducer = new ViewModelStoreLookup(ownerLazy, 4);
        ViewModelStoreLookup extrasProducer = new ViewModelStoreLookup(ownerLazy, 5);
        ViewModelFactorySource factoryProducer = new ViewModelFactorySource(this, ownerLazy, 2);
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        KClass sharedViewModelClass = Reflection.getOrCreateKotlinClass(MainViewModel.class);
        FragmentOwnerLookup sharedStoreProducer = new FragmentOwnerLookup(8, this);
        FragmentOwnerLookup sharedExtrasProducer = new FragmentOwnerLookup(9, this);
        FragmentOwnerLookup sharedFactoryProducer = new FragmentOwnerLookup(10, this);
        sharedViewModel = new ViewModelLazy(sharedViewModelClass, sharedStoreProducer, sharedFactoryProducer, sharedExtrasProducer);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments, so the checks below only see a real bundle.
        Bundle bundle = requireArguments();
        bundle.setClassLoader(GenreFragmentArgs.class.getClassLoader());
        // A missing key and a key mapped to null fail with different messages, so a caller can
        // tell an absent argument from a null one.
        if (!bundle.containsKey("genre")) {
            throw new IllegalArgumentException("Required argument \"genre\" is missing and does not have an android:defaultValue");
        }
        String genre = bundle.getString("genre");
        if (genre == null) {
            throw new IllegalArgumentException("Argument \"genre\" is marked as non-null but was passed a null value.");
        }
        GenreViewModel genreViewModel = (GenreViewModel) viewModel.getValue();
        // The view lifecycle scope is cancelled when the view is destroyed, so the load stops with
        // the view even if the fragment itself remains.
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
        // Every asterisk becomes a lowercase c, matched case-sensitively; for example "A*B" gives
        // the query "AcB", while the unchanged genre is still used for the title.
        String genreQuery = StringsKt.replace(genre, "*", "c", false);
        MainViewModel controller =
                (MainViewModel) sharedViewModel.getValue();
        // Cancel a load that is still running before starting a new one
        Job previousJob = genreViewModel.loadJob;
        if (previousJob != null) {
            AppUtils.cancelJob(previousJob);
        }
        // Storing the job on the view model lets the next onViewCreated, such as after a view
        // recreation, find and cancel it before launching another.
        genreViewModel.loadJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new GenreLoadCoroutine(controller, genreQuery, genreViewModel, null));

        getBinding().genreTitle.setText(genre);
        // The label shows the sort held by the view model at view creation; this method does not
        // update it later.
        getBinding().sortLabel.setText(((GenreViewModel) viewModel.getValue()).browseSort.toFormattedString());

        getBinding().backButton.setOnClickListener(new GenreClickListener(this, 0));

        // The result title starts empty and the status layout hidden; neither is changed again in
        // this method.
        getBinding().resultTitle.setText("");

        View root = getBinding().statusLayout.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        root.setVisibility(View.GONE);

        getBinding().searchSort.setOnClickListener(new GenreClickListener(this, 1));

        LiveData results = ((GenreViewModel) viewModel.getValue()).results;
        LifecycleOwner owner = getViewLifecycleOwner();
        GenreResultsCallback callback = new GenreResultsCallback(this, 1);
        // Observing with the view lifecycle owner detaches the observer when the view is
        // destroyed, so a recreated view does not stack observers.
        results.observe(owner, new ObserverWrapper(4, callback));
    }

    /**
     * Each call reads through the delegate with the property reference at index 0.
     */
    public final FragmentGenreBinding getBinding() {
        KProperty property = delegatedProperties[0];
        return (FragmentGenreBinding) binding.getValue(this, property);
    }

    /**
     * Returns a new list from sortedWith and leaves the input unchanged; the comparator is chosen
     * from the view model's current browseSort on every call, so a changed sort applies on the
     * next call.
     */
    public final List sortPosters(List list) {
        BrowseSort sort = ((GenreViewModel) viewModel.getValue()).browseSort;
        List sorted;
        switch (sort) {
            case LATEST:
                sorted = CollectionsKt.sortedWith(list, new SortComparator(22));
                break;
            case POPULAR:
                sorted = CollectionsKt.sortedWith(list, new SortComparator(23));
                break;
            case RATING:
                sorted = CollectionsKt.sortedWith(list, new SortComparator(24));
                break;
            case AZ:
                sorted = CollectionsKt.sortedWith(list, new SortComparator(20));
                break;
            case ZA:
                sorted = CollectionsKt.sortedWith(list, new SortComparator(25));
                break;
            // Any BrowseSort value not matched by a case above is sorted with this comparator.
            default:
                sorted = CollectionsKt.sortedWith(list, new SortComparator(21));
                break;
        }
        return sorted;
    }
}
