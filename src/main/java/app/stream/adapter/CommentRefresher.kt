package app.stream.adapter

import app.settings.Prefs
import ixrerio.app.ixrerio.model.anime.AnimeComment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Orders the episode's comments for the list (newest first, or most replied first when the
 * sort_top_comment setting is on) off the main thread, then swaps them into the adapter.
 */
class CommentRefresher(
    private val comments: List<*>,
    private val adapter: StreamAdapter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val snapshot = comments.filterIsInstance<AnimeComment>()
        val sorted = if (Prefs.getSortTopComment().get()) {
            snapshot.sortedWith(compareByDescending<AnimeComment> { it.replies }.thenByDescending { it.created_at })
        } else {
            snapshot.sortedByDescending { it.created_at }
        }
        withContext(Dispatchers.Main) {
            val oldSize = adapter.comments.size
            adapter.comments = sorted
            adapter.notifyCommentRangeChanged(oldSize, sorted.size)
        }
    }
}
