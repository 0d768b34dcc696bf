/*
 * Click listener that StreamAdapter rows use to open a comment's author or its thread. The adapter
 * and the comment are fixed when it is built, and the callback field is read from the adapter on
 * each click.
 */
package app.stream.adapter;

import android.view.View;

import ixrerio.app.ixrerio.model.anime.AnimeComment;
import ixrerio.app.ixrerio.model.user.profile.ProfileUser;

/**
 * Kind 0 passes the comment's author to onProfileClick, and any other kind passes the whole
 * comment to onThreadClick. Neither callback is null-checked.
 */
public final class ProfileClickListener implements View.OnClickListener {
    public final int kind;
    public final StreamAdapter adapter;
    public final AnimeComment comment;

    public ProfileClickListener(StreamAdapter adapter, AnimeComment comment, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                StreamAdapter streamAdapter = this.adapter;
                AnimeComment animeComment = this.comment;

                // Passes only the author's profile, not the comment.
                ProfileUser user = animeComment.getUser();
                streamAdapter.onProfileClick.invoke(user);
                return;
            default:

                StreamAdapter streamAdapter2 = this.adapter;
                AnimeComment comment = this.comment;

                // Passes the whole comment, so the handler can open its replies.
                streamAdapter2.onThreadClick.invoke(comment);
                return;
        }
    }
}
