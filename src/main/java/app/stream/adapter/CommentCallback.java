/*
 * Zero-argument callback that CommentOptionsClickListener hands to the comment menu. Kind 0 passes
 * the author to onProfileClick, kind 1 passes the comment to onThreadClick, and any other kind
 * passes the comment's id to onDeleteComment.
 */
package app.stream.adapter;

import ixrerio.app.ixrerio.model.anime.AnimeComment;

public final class CommentCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final StreamAdapter adapter;
    public final AnimeComment comment;

    public CommentCallback(StreamAdapter adapter, AnimeComment comment, int kind) {
        super(0);
        this.kind = kind;
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                adapter.onProfileClick.invoke(comment.getUser());
                return kotlin.Unit.INSTANCE;
            case 1:
                adapter.onThreadClick.invoke(comment);
                return kotlin.Unit.INSTANCE;
            default:
                adapter.onDeleteComment.invoke(comment.getId());
                return kotlin.Unit.INSTANCE;
        }
    }
}
