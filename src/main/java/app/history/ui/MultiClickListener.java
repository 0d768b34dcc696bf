/*
 * Handles clicks for two kinds of row, with the branch picked by kind. On a history row, a click
 * while any item is selected goes to the container's long-click handling; otherwise it navigates
 * along R.id.historyToDetail with a Bundle holding the entry's anime id. On a reply row, it opens
 * CommentMenu with two permission flags computed from the comment's author and the adapter's user,
 * a no-op action, two DeleteReplyAction instances built with 0 and 2, and a ReportCommentAction
 * bound to the comment, adapter and holder.
 */
package app.history.ui;

import ixrerio.app.ixrerio.R;

import menu.CommentMenu;

import app.stream.adapter.CommentAdapter;
import app.stream.adapter.DeleteReplyAction;
import app.stream.adapter.NoOpAction;
import app.stream.adapter.ReplyHolder;
import app.stream.adapter.ReportCommentAction;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.Serializable;
import java.util.Objects;

import ixrerio.app.ixrerio.model.anime.AnimeComment;
import ixrerio.app.ixrerio.model.anime.PartialAnimeDetail;
import ixrerio.app.ixrerio.model.user.PanelHistory;

import navigation.NavUtils;

/**
 * kind fixes what the three fields hold. 0 means adapter, HistoryEntryHolder and PanelHistory; any
 * other value means ReplyHolder, AnimeComment and CommentAdapter. Fields of the wrong type throw
 * ClassCastException on click.
 */
public final class MultiClickListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;
    public final Object target;
    public final Object extra;

    public MultiClickListener(Object owner, Object target, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                HistoryAdapter adapter = (HistoryAdapter) owner;
                HistoryEntryHolder holder = (HistoryEntryHolder) target;
                PanelHistory history = (PanelHistory) extra;
                // While items are selected, a click toggles selection instead of opening the anime.
                if (!adapter.selectedItems.isEmpty()) {
                    // Routes the click through the container's long-click listener, so selection
                    // toggling stays in one place.
                    holder.binding.container.performLongClick();
                } else {
                    long animeId = history.getAnime_id();
                    Bundle bundle = new Bundle();
                    bundle.putLong("anime_id", animeId);
                    // The type of PartialAnimeDetail decides whether the null detail is stored as
                    // a Parcelable or a Serializable; if it is neither, the key is left out of the
                    // bundle.
                    if (Parcelable.class.isAssignableFrom(PartialAnimeDetail.class)) {
                        bundle.putParcelable("anime_partial_detail", null);
                    } else if (Serializable.class.isAssignableFrom(PartialAnimeDetail.class)) {
                        bundle.putSerializable("anime_partial_detail", null);
                    }
                    NavUtils.from(view).navigate(R.id.historyToDetail, bundle, null);
                }
                return;
            }
            default: {
                ReplyHolder replyHolder = (ReplyHolder) owner;
                AnimeComment item = (AnimeComment) target;
                CommentAdapter commentAdapter = (CommentAdapter) extra;
                // The menu's Context is taken from the reply row's root view, which is cast to
                // ConstraintLayout.
                Context context = ((ConstraintLayout) replyHolder.binding.root).getContext();
                // The first flag is true when the author's id equals the adapter user's id; the
                // second is true only for a different author whose title is not "Admin". Author id
                // 7 with user id 7 gives true then false; author id 3 titled "Admin" with user id
                // 7 gives false and false.
                CommentMenu.show(context, item.getUser().getId() == commentAdapter.user.getId(), item.getUser().getId() != commentAdapter.user.getId() && !Objects.equals(item.getUser().getTitle(),
                        "Admin"), false, new DeleteReplyAction(commentAdapter, item, 0), NoOpAction.NO_OP_DEFAULT, new DeleteReplyAction(commentAdapter, item, 2), new ReportCommentAction(item, commentAdapter, replyHolder, 1));
                return;
            }
        }
    }
}
