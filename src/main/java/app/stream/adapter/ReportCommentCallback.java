/*
 * Reports a comment in the StreamAdapter list. Kind 0 adds its id to the reported list in Prefs,
 * shares that list with the adapter and refreshes the row. Any other kind opens the report dialog
 * with a kind 0 copy.
 */
package app.stream.adapter;

import app.settings.Prefs;

import dialogs.DialogUtils;

import java.util.ArrayList;

import ixrerio.app.ixrerio.model.anime.AnimeComment;
import ixrerio.app.ixrerio.model.app.ReportedComments;
import ixrerio.app.ixrerio.model.pref.DataPref;

public final class ReportCommentCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final AnimeComment comment;
    public final StreamAdapter adapter;
    /**
     * Row to refresh, fixed at construction; unlike ReportCommentAction, it is not read from a
     * holder when the action runs.
     */
    public final int position;

    public ReportCommentCallback(AnimeComment comment, StreamAdapter adapter, int position, int kind) {
        super(0);
        this.kind = kind;
        this.comment = comment;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                DataPref dataPref = Prefs.reportedComments;
                ReportedComments stored = (ReportedComments) dataPref.get();
                if (stored == null) {
                    stored = new ReportedComments(new ArrayList());
                }
                stored.getIds().add(Long.valueOf(comment.getId()));
                dataPref.set(stored);
                adapter.reportedComments = stored;
                // Redraws the row so that its bind can see the newly reported id.
                adapter.notifyItemChanged(position);
                return kotlin.Unit.INSTANCE;
            default:
                AnimeComment comment = this.comment;
                DialogUtils.showReportDialog(comment, new ReportCommentCallback(comment, adapter, position, 0));
                return kotlin.Unit.INSTANCE;
        }
    }
}
