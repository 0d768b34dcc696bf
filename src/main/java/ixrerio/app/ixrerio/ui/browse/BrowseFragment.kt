/*
 * Drives the search screen: when its view is created it shows the current sort method, focuses the
 * search box and opens the keyboard, clears the result title and loading placeholder, then wires
 * the back and sort buttons, a text watcher and an observer of the view model's data.
 * BrowseViewModel holds the sort method and outlives the view, while items and searchJob are
 * public fields that other code writes. sortItems returns a new list ordered by the view model's
 * current sort method.
 */
package ixrerio.app.ixrerio.ui.browse

import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.Job
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.browse.helpers.BrowseBindingFactory
import app.browse.helpers.BrowseToolbarClickListener
import app.browse.helpers.BrowseViewModel
import app.browse.helpers.FragmentOwnerLookup
import app.browse.helpers.SearchResultsHandler
import app.browse.helpers.SearchTextWatcher
import app.browse.helpers.ViewModelStoreLookup
import app.browse.helpers.ViewModelFactorySource
import coordinator.SortComparator
import delegates.ViewBindingDelegates
import app.main.util.MainViewModel
import androidx.fragment.app.Fragment
import observers.ObserverWrapper
import providers.OwnerProvider
import ixrerio.app.ixrerio.R
import ixrerio.app.ixrerio.model.user.BrowseSort

class BrowseFragment : Fragment(R.layout.fragment_browse) {

    /**
     * The binding is produced by BrowseBindingFactory through the view binding delegate and is
     * first read in onViewCreated.
     */
    val binding by ViewBindingDelegates.viewBinding(this, BrowseBindingFactory.INSTANCE as (View) -> databinding.FragmentBrowseBinding)
    /**
     * Created lazily on first read from the store, factory and extras that the three
     * FragmentOwnerLookup functions return.
     */
    private val searchViewModel: MainViewModel by ViewModelLazy(
        MainViewModel::class,
        FragmentOwnerLookup(0, this) as () -> ViewModelStore,
        FragmentOwnerLookup(2, this) as () -> ViewModelProvider.Factory,
        FragmentOwnerLookup(1, this) as () -> CreationExtras)

    /**
     * Resolved once and shared by the three lookups of viewModel, so its store, factory and extras
     * all come from the same owner; LazyThreadSafetyMode.NONE means it must first be read from a
     * single thread.
     */
    private val ownerLazy = lazy(LazyThreadSafetyMode.NONE, OwnerProvider(1, FragmentOwnerLookup(3, this)))
    /**
     * Created on first read, which here is the sortMethod read in onViewCreated; because a
     * ViewModel outlives its fragment's view, the chosen sort survives view recreation.
     */
    val viewModel: BrowseViewModel by ViewModelLazy(
        BrowseViewModel::class,
        ViewModelStoreLookup(ownerLazy, 0) as () -> ViewModelStore,
        ViewModelFactorySource(this, ownerLazy, 0) as () -> ViewModelProvider.Factory,
        ViewModelStoreLookup(ownerLazy, 1) as () -> CreationExtras)

    @JvmField
    var searchJob: Job? = null
    @JvmField
    var items : List<Any?>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {

            // The label is refilled from the view model each time the view is built, so it matches
            // a sort chosen before the view was recreated.
            sortLabel.text = viewModel.sortMethod.toFormattedString()
            backButton.setOnClickListener(BrowseToolbarClickListener(this@BrowseFragment,0))

            //  ---- Request Focus Untuk Keyboard Search ----
            browseSearchInput.requestFocus()
            val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // showSoftInput acts on the focused view, which is why requestFocus comes first.
            inputMethodManager.showSoftInput(browseSearchInput, 0)
            // The result title and the loading placeholder are reset, so each new view starts with
            // neither shown.
            searchResultTitle.text = ""
            searchShimmer.root.visibility = View.GONE
            //  ---- END ----

            //  ---- Setup Listener ----
            searchSort.setOnClickListener(BrowseToolbarClickListener(this@BrowseFragment,1))
            browseSearchInput.addTextChangedListener(SearchTextWatcher(this@BrowseFragment))
            // Observing with viewLifecycleOwner removes the observer when the view is destroyed,
            // so a recreated view does not collect a second observer or push updates to a dead
            // binding.
            viewModel.data.observe(viewLifecycleOwner, ObserverWrapper(2, SearchResultsHandler(this@BrowseFragment,1)))
            //  ---- END ----

        }
    }

    /**
     * sortedWith returns a new list and is stable, so the argument is left unchanged and items the
     * comparator ranks equal keep their incoming order; for example, with AZ selected, a
     * three-item result comes back as a new three-item list ordered by SortComparator(14).
     */
    fun sortItems(items: List<Any?>): List<Any?> {

        return when (viewModel.sortMethod) {
            BrowseSort.LATEST -> {
                items.sortedWith(SortComparator(15))
            }
            BrowseSort.POPULAR -> {
                items.sortedWith(SortComparator(16))
            }
            BrowseSort.RATING -> {
                items.sortedWith(SortComparator(17))
            }
            BrowseSort.AZ -> {
                items.sortedWith(SortComparator(14))
            }
            BrowseSort.ZA -> {
                items.sortedWith(SortComparator(18))
            }
            else -> {
                // This branch ignores the argument and returns the items field instead, or an
                // empty list when that field is null.
                this.items ?: emptyList()
            }
        }
    }
}
