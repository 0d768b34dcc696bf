/*
 * Opens the options menu for a comment in the StreamAdapter list. On each click it reads the
 * signed-in user from Prefs and builds profile, thread and delete callbacks plus a report
 * callback. It then works out two permissions and shows CommentMenu with them.
 */
package app.stream.adapter;

import menu.CommentMenu;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.settings.Prefs;

import ixrerio.app.ixrerio.model.anime.AnimeComment;
import ixrerio.app.ixrerio.model.user.AppUser;
import kotlin.jvm.internal.Intrinsics;

public final class CommentOptionsClickListener implements View.OnClickListener {
    public final ThreadHolder holder;
    public final AnimeComment comment;
    public final StreamAdapter adapter;
    /**
     * Adapter position that the report callback refreshes; it is fixed when this listener is
     * built.
     */
    public final int position;

    public CommentOptionsClickListener(ThreadHolder holder, AnimeComment comment, StreamAdapter adapter, int position) {
        this.holder = holder;
        this.comment = comment;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ThreadHolder threadHolder = this.holder;

        AnimeComment animeComment = this.comment;

        StreamAdapter streamAdapter = this.adapter;

        Object storedUser = Prefs.appUser.get();
        // Throws if no user is stored, so the menu opens only for a signed-in user.
        Intrinsics.checkNotNull(storedUser);
        AppUser appUser = (AppUser) storedUser;
        Context context = ((ConstraintLayout) threadHolder.binding.root).getContext();
        CommentCallback commentCallback = new CommentCallback(streamAdapter, animeComment, 0);
        CommentCallback commentCallback2 = new CommentCallback(streamAdapter, animeComment, 1);
        CommentCallback commentCallback3 = new CommentCallback(streamAdapter, animeComment, 2);
        // Kind 1 shows the report dialog first; the kind 0 copy it passes on does the actual
        // recording.
        ReportCommentCallback reportCommentCallback = new ReportCommentCallback(animeComment, streamAdapter, this.position, 1);
        boolean canReport = true;
        // Managing is allowed for the comment's author or for a viewer whose own title is "Admin".
        boolean canManage = appUser.getId() == animeComment.getUser().getId() || Intrinsics.areEqual(appUser.getTitle(), "Admin");
        // Reporting is blocked for one's own comment and for a comment whose author has the title
        // "Admin". Note this checks the author's title, not the viewer's.
        if (appUser.getId() == animeComment.getUser().getId() || Intrinsics.areEqual(animeComment.getUser().getTitle(), "Admin")) {
            canReport = false;
        }
        Intrinsics.checkNotNull(context);
        CommentMenu.show(context, canManage, canReport, true, commentCallback, commentCallback2, commentCallback3, reportCommentCallback);
    }
}
