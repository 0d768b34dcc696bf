/*
 * Zero-argument action for a reply in CommentAdapter. Kind 0 passes the reply's author to
 * onUserClick if that is set. Kind 1 reports the deletion through onDelete and removes the reply
 * from the list. Any other kind builds a kind 1 copy and passes it to a confirm dialog, so it
 * deletes nothing itself.
 */
package app.stream.adapter;

import dialogs.DialogUtils;

import java.util.ArrayList;
import java.util.Iterator;

import ixrerio.app.ixrerio.model.anime.AnimeComment;

public final class DeleteReplyAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final CommentAdapter adapter;
    public final AnimeComment comment;

    public DeleteReplyAction(CommentAdapter adapter, AnimeComment comment, int kind) {
        super(0);
        this.kind = kind;
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:

                kotlin.jvm.functions.Function1 onUserClick = this.adapter.onUserClick;
                if (onUserClick != null) {
                    onUserClick.invoke(this.comment.getUser());
                }
                return kotlin.Unit.INSTANCE;
            case 1:


                CommentAdapter commentAdapter = this.adapter;

                kotlin.jvm.functions.Function1 onDelete = commentAdapter.onDelete;
                AnimeComment animeComment = this.comment;
                // onDelete is called before the local search, so it runs even when the reply is no
                // longer in the list.
                onDelete.invoke(Long.valueOf(animeComment.getId()));
                // Finds the first reply with a matching id. The index stays -1 if replies is null
                // or nothing matches.
                int index = -1;
                long id = animeComment.getId();
                ArrayList<AnimeComment> arrayList = commentAdapter.replies;
                if (arrayList != null) {
                    Iterator<AnimeComment> it = arrayList.iterator();
                    int current = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        } else if (it.next().getId() == id) {
                            index = current;
                            break;
                        } else {
                            current++;
                        }
                    }
                }
                // For example, a match at index 3 removes replies[3] and notifies adapter position
                // 5. With no match, neither the list nor the view changes.
                if (index != -1) {
                    ArrayList<AnimeComment> arrayList2 = commentAdapter.replies;
                    if (arrayList2 != null) {
                        arrayList2.remove(index);
                    }
                    // Replies start after the comment and the input row.
                    commentAdapter.notifyItemRangeRemoved(index + 2, 1);
                }
                return kotlin.Unit.INSTANCE;

            default:

                CommentAdapter commentAdapter2 = this.adapter;
                DeleteReplyAction deleteReplyAction =
                        new DeleteReplyAction(commentAdapter2, this.comment, 1);

                // The kind 1 copy and the prompt text go to DialogUtils.confirm.
                DialogUtils.confirm("Apakah anda yakin ingin menghapus reply ini?", deleteReplyAction);
                return kotlin.Unit.INSTANCE;
        }
    }
}
