/*
 * Click listener for the author avatar in CommentAdapter rows; CommentAdapter builds it with kind
 * 0 for the parent comment and kind 1 for replies. Both branches do the same thing: if onUserClick
 * is non-null it receives the comment's author, otherwise the click does nothing.
 */
package app.stream.adapter;

import android.view.View;

import ixrerio.app.ixrerio.model.anime.AnimeComment;
import ixrerio.app.ixrerio.model.user.profile.ProfileUser;

public final class CommentUserClickListener implements View.OnClickListener {
    public final int kind;
    public final CommentAdapter adapter;
    public final AnimeComment comment;

    public CommentUserClickListener(CommentAdapter adapter, AnimeComment comment, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override

    public final void onClick(final View view) {
        // The adapter's onUserClick is read on every click rather than copied when the listener is
        // built.
        switch (kind) {
            case 0:
                CommentAdapter commentAdapter0 = this.adapter;
                AnimeComment comment0 = this.comment;

                kotlin.jvm.functions.Function1 onUserClick = commentAdapter0.onUserClick;
                if (onUserClick != null) {
                    ProfileUser user = comment0.getUser();

                    onUserClick.invoke(user);
                    return;
                }
                return;
            default:

                CommentAdapter commentAdapter1 = this.adapter;
                AnimeComment comment1 = this.comment;

                kotlin.jvm.functions.Function1 onUserClickHandler = commentAdapter1.onUserClick;
                if (onUserClickHandler != null) {
                    ProfileUser replyUser = comment1.getUser();

                    onUserClickHandler.invoke(replyUser);
                    return;
                }
                return;
        }
    }
}
