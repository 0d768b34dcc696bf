/*
 * Callback with two roles chosen by mode. Mode 0 handles a tap on a single poster by navigating to
 * its detail screen; any other mode receives a search result list and shows it. When needed, the
 * list path installs a PosterAdapter whose click callback is a new mode-0 instance for the same
 * fragment, so both roles live in one class.
 */
package app.browse.helpers;

import adapter.PosterAdapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Unit;

import app.detail.AnimeDetailDirections;

import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.List;

import navigation.NavUtils;

import androidx.recyclerview.widget.RecyclerView.Adapter;

import app.ui.callbacks.EventBus;

import kotlin.jvm.internal.Lambda;

import ixrerio.app.ixrerio.R;
import ixrerio.app.ixrerio.model.anime.PartialAnimeDetail;
import ixrerio.app.ixrerio.model.anime.Poster;
import ixrerio.app.ixrerio.ui.browse.BrowseFragment;

public final class SearchResultsHandler extends Lambda implements Function1 {
    public final int mode;
    public final BrowseFragment fragment;

    public SearchResultsHandler(BrowseFragment browseFragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = browseFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches return Unit. The cast in each branch throws if the argument's type does
        // not match the mode.
        switch (this.mode) {
            case 0:
                invoke((Poster) obj);
                return Unit.INSTANCE;
            default:
                invoke((List<? extends Poster>) (List) obj);
                return Unit.INSTANCE;
        }
    }

    // Opens the poster's detail page, falling back to navigating by destination id
    private void invoke(Poster poster) {
        try {
            EventBus eventBus = NavUtils.from(this.fragment);
            long id = poster.getId();
            PartialAnimeDetail detail = poster.toPartial();
            eventBus.navigate(new BrowseToDetailAction(id, detail));
        } catch (Exception e) {
            // Any exception from building or firing the action lands here, not only navigation
            // errors. The fallback rebuilds the arguments through AnimeDetailDirections.
            NavUtils.from(this.fragment).navigateTo(R.id.episodeListFragment, new AnimeDetailDirections(poster.getId(), poster.toPartial()).getArguments(), null);
        }
    }

    private void invoke(List<? extends Poster> searchResults) {
        this.fragment.items = new ArrayList((Collection) searchResults);
        // The count is the raw list size; for example, three results put (3) in the title.
        this.fragment.getBinding().searchResultTitle.setText("Hasil Pencarian (" + searchResults.size() + ")");
        View root = this.fragment.getBinding().searchShimmer.root;
        root.setVisibility(View.GONE);
        LinearLayout linearLayout = this.fragment.getBinding().searchSort;
        util.ViewUtils.show(linearLayout);
        RecyclerView recyclerView = this.fragment.getBinding().searchList;
        util.ViewUtils.show(recyclerView);
        Adapter adapter = this.fragment.getBinding().searchList.getAdapter();
        // An existing PosterAdapter is reused and given the items ordered by fragment.sortItems.
        // Only when the list has no PosterAdapter yet is a new one installed.
        if (adapter instanceof PosterAdapter) {
            ((PosterAdapter) adapter).updatePosters((List) this.fragment.sortItems(searchResults), false);
        } else {
            this.fragment.getBinding().searchList.setAdapter(new PosterAdapter(new ArrayList((Collection) this.fragment.sortItems(searchResults)), new SearchResultsHandler(this.fragment, 0)));
        }
    }
}
