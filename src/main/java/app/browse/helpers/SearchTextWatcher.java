/*
 * Restarts the browse search each time the search text changes. afterTextChanged stops earlier
 * searches held by the fragment and by its view model, then puts the screen into a loading state:
 * shimmer shown, sort bar and list hidden, title cleared. It then launches a SearchCoroutine with
 * the new text. The list path of SearchResultsHandler undoes exactly this loading state.
 */
package app.browse.helpers;

import android.view.View;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.EmptyCoroutineContext;

import util.ViewUtils;

import ixrerio.app.ixrerio.ui.browse.BrowseFragment;

public final class SearchTextWatcher implements TextWatcher {
    public final BrowseFragment fragment;

    public SearchTextWatcher(BrowseFragment browseFragment) {
        this.fragment = browseFragment;
    }

    @Override
    public final void afterTextChanged(Editable input) {
        // Cancel any search still running before starting a new one
        Job job = this.fragment.searchJob;
        if (job != null && !job.isCancelled()) {
            Job job2 = this.fragment.searchJob;
            if (job2 != null) {
                job2.cancel(null);
            }
        }
        // The view model's job is cancelled here as well, but only fragment.searchJob is replaced
        // below.
        Job job3 = this.fragment.getViewModel().searchJob;
        if (job3 != null && !job3.isCancelled()) {
            Job job4 = this.fragment.getViewModel().searchJob;
            if (job4 != null) {
                job4.cancel(null);
            }
        }
        // The loading state is set before launching, so the old results and their count disappear
        // at once while the new search runs.
        ConstraintLayout root = this.fragment.getBinding().searchShimmer.root;
        ViewUtils.show(root);
        LinearLayout linearLayout = this.fragment.getBinding().searchSort;
        linearLayout.setVisibility(View.GONE);
        this.fragment.getBinding().searchResultTitle.setText("");
        RecyclerView recyclerView = this.fragment.getBinding().searchList;
        recyclerView.setVisibility(View.GONE);
        // The scope belongs to the view's lifecycle, not the fragment's. The returned job is
        // stored in fragment.searchJob so the next edit can cancel it.
        this.fragment.searchJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchCoroutine(this.fragment, input, null));
    }

    /**
     * Both of these callbacks are empty, so a search starts once per edit, from afterTextChanged
     * only.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
