package app.player

import androidx.recyclerview.widget.RecyclerView
import app.stream.adapter.StreamAdapter
import ixrerio.app.ixrerio.model.anime.AnimeComment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Shows a comment that arrived by push in the open player: a new one joins the list, a known one
 * gets its reply count updated. Runs on the main thread.
 */
class ShowCommentTask(
    private val fragment: PlayerFragment,
    private val comment: AnimeComment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val list = fragment.binding.recyclerView as RecyclerView
        val adapter = list.adapter as? StreamAdapter ?: return
        adapter.upsertComment(comment)
    }
}
