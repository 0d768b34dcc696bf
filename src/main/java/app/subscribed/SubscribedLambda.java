/*
 * One Function1 class with two behaviours chosen by mode. Mode 0 takes a Poster and navigates to
 * the anime detail screen. Any other mode takes a HomeModel emission and rebuilds the subscribed
 * screen. In that branch, subscribes is fetched three times and mapped to pinned items. These are
 * sorted by SubscribedFragment.sortBySetting and given to a new SubscribedAdapter, whose click
 * callback is a fresh mode-0 instance.
 */
package app.subscribed;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.home.SubscribedAdapter;
import app.home.SubscribedViewType;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.detail.AnimeDetailDirections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import ixrerio.app.ixrerio.model.anime.HomeModel;
import ixrerio.app.ixrerio.model.anime.PartialAnimeDetail;
import ixrerio.app.ixrerio.model.anime.Poster;
import ixrerio.app.ixrerio.model.user.History;
import ixrerio.app.ixrerio.model.user.SubscribeData;

public final class SubscribedLambda extends Lambda implements Function1 {
    /**
     * 0 selects the poster-click branch; every other value selects the HomeModel branch.
     */
    public final int mode;
    public final SubscribedFragment fragment;

    public SubscribedLambda(SubscribedFragment subscribedFragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = subscribedFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SubscribedFragment subscribedFragment = this.fragment;
        switch (this.mode) {
            case 0: {
                Poster poster = (Poster) obj;
                Intrinsics.checkNotNullParameter(poster, "data");
                // Finds the controller from the fragment's navigation host.
                NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(subscribedFragment);
                long id = poster.getId();
                PartialAnimeDetail detail = poster.toPartial();
                // The detail destination receives both the poster ID and its partial detail.
                navController.navigate(new AnimeDetailDirections(id, detail));
                return unit;
            }
            default: {
                HomeModel homeModel = (HomeModel) obj;
                TextView totalText = subscribedFragment.getBinding().totalCount;
                List subscribes = homeModel.getSubscribes();
                // A null subscribes list counts as 0; for example, three entries show "Total (3)".
                totalText.setText("Total (" + (subscribes != null ? subscribes.size() : 0) + ")");
                View view = subscribedFragment.getBinding().subscribedEmpty;
                Intrinsics.checkNotNullExpressionValue(view, "subscribedEmpty");
                List<SubscribeData> subscribes2 = homeModel.getSubscribes();
                // The empty text is visible for a null or empty list and GONE otherwise, so it
                // takes no layout space when there are items.
                view.setVisibility((subscribes2 == null || subscribes2.isEmpty()) ? View.VISIBLE : View.GONE);
                RecyclerView recyclerView = subscribedFragment.getBinding().subscribedList;
                List<SubscribeData> subscribes3 = homeModel.getSubscribes();
                EmptyList emptyList = EmptyList.INSTANCE;
                List pinned;
                if (subscribes3 != null) {
                    Iterable<SubscribeData> iterable = (Iterable) subscribes3;
                    // Presizes the list to the source size, or to 10 when the Iterable is not a
                    // Collection.
                    ArrayList arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    pinned = arrayList;
                    for (SubscribeData subscribeData : iterable) {
                        arrayList.add(subscribeData.getPinnedable());
                    }
                } else {
                    // With no subscribes an empty list is sorted, so the adapter still receives a
                    // new, empty ArrayList.
                    pinned = emptyList;
                }
                // Copies the sorted result into a new ArrayList for the adapter.
                ArrayList sorted = new ArrayList((Collection) SubscribedFragment.sortBySetting(subscribedFragment, pinned));
                List<History> meta_histories = homeModel.getMeta_histories();
                SubscribedViewType viewType = SubscribedViewType.GRID;
                SubscribedLambda posterClick = new SubscribedLambda(subscribedFragment, 0);
                // Each emission sets a new adapter that replaces the previous one. The third list
                // argument is always empty and the view type is always GRID.
                recyclerView.setAdapter(new SubscribedAdapter(sorted, meta_histories, emptyList, viewType, posterClick));
                return unit;
            }
        }
    }
}
