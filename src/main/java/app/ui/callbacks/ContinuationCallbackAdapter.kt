package app.ui.callbacks

import androidx.recyclerview.widget.RecyclerView
import app.stream.adapter.CommentAdapter
import app.stream.adapter.StreamAdapter
import ixrerio.app.ixrerio.model.anime.AnimeComment

/**
 * Where a comment the user just sent lands: kind 6 appends a reply to the thread sheet's
 * CommentAdapter, kind 7 puts a comment into the episode's StreamAdapter.
 */
class ContinuationCallbackAdapter(
    private val adapter: RecyclerView.Adapter<*>,
    private val kind: Int,
) : (AnimeComment) -> Unit {

    override fun invoke(comment: AnimeComment) {
        when (kind) {
            6 -> {
                val thread = adapter as CommentAdapter
                val replies = thread.replies ?: ArrayList<Any?>().also { thread.replies = it }
                @Suppress("UNCHECKED_CAST")
                (replies as ArrayList<Any?>).add(comment)
                // Replies start after the comment and the input row.
                thread.notifyItemInserted(replies.size + 1)
                thread.recyclerView?.scrollToPosition(replies.size + 1)
            }
            else -> (adapter as StreamAdapter).upsertComment(comment)
        }
    }
}
