/*
 * Reports a reply in CommentAdapter. Kind 0 adds the reply's id to the reported list in Prefs and
 * redraws the row. Any other kind shows the report dialog with a kind 0 copy.
 */
package app.stream.adapter;

import app.settings.Prefs;

import dialogs.DialogUtils;

import java.util.ArrayList;

import ixrerio.app.ixrerio.model.anime.AnimeComment;
import ixrerio.app.ixrerio.model.app.ReportedComments;
import ixrerio.app.ixrerio.model.pref.DataPref;

public final class ReportCommentAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final AnimeComment comment;
    public final CommentAdapter adapter;
    public final ReplyHolder holder;

    public ReportCommentAction(AnimeComment comment, CommentAdapter commentAdapter, ReplyHolder replyHolder, int kind) {
        super(0);
        this.kind = kind;
        this.comment = comment;
        this.adapter = commentAdapter;
        this.holder = replyHolder;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:


                DataPref dataPref = Prefs.reportedComments;
                ReportedComments stored = (ReportedComments) dataPref.get();
                // With nothing stored, a new empty list is used, so the first report still saves.
                if (stored == null) {
                    stored = new ReportedComments(new ArrayList());
                }
                ReportedComments reportedComments = stored;
                reportedComments.getIds().add(Long.valueOf(this.comment.getId()));
                dataPref.set(reportedComments);
                CommentAdapter commentAdapter = this.adapter;
                // The adapter gets the same object that was saved, so the next bind sees the new
                // id without reading Prefs again.
                commentAdapter.reportedComments = reportedComments;
                // The position is read when the action runs, so the holder's current row is
                // redrawn even if rows above it have moved.
                int position = this.holder.getLayoutPosition();
                commentAdapter.notifyItemChanged(position);
                return kotlin.Unit.INSTANCE;
            default:

                AnimeComment comment = this.comment;
                DialogUtils.showReportDialog(comment, new ReportCommentAction(comment, this.adapter, this.holder, 0));
                return kotlin.Unit.INSTANCE;
        }
    }
}
