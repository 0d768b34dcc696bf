/*
 * One callback class handles two events on the genre screen, picked by the action code: 0 receives
 * a tapped Poster and navigates to its detail screen, and any other value receives the loaded
 * result list and renders it. Rendering hides the status panel, shows the sort bar and the list,
 * and passes the posters through the fragment's sortPosters before display. A newly created
 * adapter is given a case-0 instance of this class, so taps on rendered posters come back here.
 */
package app.genre.ui;

import adapter.PosterAdapter;
import app.detail.AnimeDetailDirections;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import navigation.NavUtils;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;

import util.ViewUtils;

import ixrerio.app.ixrerio.ui.genre.GenreFragment;
import ixrerio.app.ixrerio.model.anime.Poster;

public final class GenreResultsCallback extends Lambda implements Function1 {
    public final int action;
    public final GenreFragment fragment;

    public GenreResultsCallback(GenreFragment fragment, int action) {
        super(1);
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        GenreFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                // Navigation goes through the controller found from the list view and passes both
                // the poster id and a partial copy of the poster.
                Poster poster = (Poster) obj;
                Intrinsics.checkNotNullParameter(poster, "poster");
                RecyclerView recyclerView = fragment.getBinding().searchList;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "searchList");
                NavUtils.from(recyclerView).navigate(new AnimeDetailDirections(poster.getId(), poster.toPartial()));
                break;
            default:
                List list = (List) obj;
                // The title carries the list size, so a list of 12 posters shows "Hasil Genre
                // (12)".
                fragment.getBinding().resultTitle.setText("Hasil Genre (" + list.size() + ')');
                View rootView = fragment.getBinding().statusLayout.root;
                Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
                rootView.setVisibility(View.GONE);
                LinearLayout linearLayout = fragment.getBinding().searchSort;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "searchSort");
                ViewUtils.show(linearLayout);
                RecyclerView recyclerView2 = fragment.getBinding().searchList;
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "searchList");
                ViewUtils.show(recyclerView2);
                // Reuse the existing adapter when there is one, otherwise install a new one.
                RecyclerView.Adapter adapter = fragment.getBinding().searchList.getAdapter();
                if (adapter instanceof PosterAdapter) {
                    ((PosterAdapter) adapter).updatePosters(fragment.sortPosters(list), false);
                    break;
                } else {
                    // A fresh adapter gets its own ArrayList copy of the sorted list, while an
                    // existing adapter is updated in place; both paths sort through the fragment
                    // first.
                    fragment.getBinding().searchList.setAdapter(new PosterAdapter(new ArrayList(fragment.sortPosters(list)), new GenreResultsCallback(fragment, 0)));
                    break;
                }
        }
        return unit;
    }
}
