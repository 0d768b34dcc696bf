/*
 * Removes one comment, matched by id, from the episode detail held by the player screen's stream
 * adapter, then has the adapter redraw its comments. It runs as a Kotlin suspend lambda: invoke
 * clones itself through create and calls invokeSuspend at once, and that does all the work without
 * suspending. It reads the fragment's view binding, so the fragment's views must exist by the time
 * it runs.
 */
package app.player;

import androidx.recyclerview.widget.RecyclerView;

import databinding.FragmentPlayerBinding;
import logging.Logger;
import app.stream.adapter.StreamAdapter;

import java.util.Iterator;

import ixrerio.app.ixrerio.model.anime.AnimeComment;
import ixrerio.app.ixrerio.model.anime.EpisodeDetail;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteCommentCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final long commentId;
    public final PlayerFragment fragment;

    public DeleteCommentCoroutine(PlayerFragment playerFragment, long commentId, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = playerFragment;
        this.commentId = commentId;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new DeleteCommentCoroutine(this.fragment, this.commentId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        DeleteCommentCoroutine coroutine = (DeleteCommentCoroutine) create(scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        FragmentPlayerBinding binding = this.fragment.binding;
        // An unset binding throws rather than being skipped;
        // throwUninitializedPropertyAccessException always throws, so the throw null after it is
        // never reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView.Adapter adapter = ((RecyclerView) binding.recyclerView).getAdapter();
        // With no adapter, or an adapter of any other type, the comment list is left untouched and
        // the coroutine ends normally.
        if (adapter != null && (adapter instanceof StreamAdapter)) {
            StreamAdapter streamAdapter = (StreamAdapter) adapter;
            try {
                EpisodeDetail episodeDetail = streamAdapter.episodeDetail;
                // With no detail loaded yet there is nothing to delete, so the coroutine returns
                // early.
                if (episodeDetail == null) {
                    return kotlin.Unit.INSTANCE;
                }
                // Linear search for the first comment whose id equals commentId; if several
                // comments share that id, only the first is removed.
                Iterator it = episodeDetail.getComments().iterator();
                Object match = null;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    if (((AnimeComment) next).getId() == this.commentId) {
                        match = next;
                        break;
                    }
                }
                AnimeComment animeComment = (AnimeComment) match;
                // When no comment matches, nothing is removed and no refresh happens. The detail
                // is read again from the adapter for the removal and again for the refresh.
                if (animeComment != null) {
                    EpisodeDetail currentDetail = streamAdapter.episodeDetail;
                    Intrinsics.checkNotNull(currentDetail);
                    currentDetail.getComments().remove(animeComment);
                    EpisodeDetail updatedDetail = streamAdapter.episodeDetail;
                    Intrinsics.checkNotNull(updatedDetail);
                    streamAdapter.refreshComments(updatedDetail.getComments());
                }
            } catch (Exception e) {
                Logger.error("Failed to delete comment: ", e.getMessage());
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
