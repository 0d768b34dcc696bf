package app.player

import app.main.util.MainViewModel
import ixrerio.app.ixrerio.model.anime.Episode
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the episode's detail (anime/episode/{id}: sources, comments, history) and hands it to the
 * player's view model; a failed load leaves the detail empty.
 */
class LoadEpisodeJob(
    private val controller: MainViewModel,
    private val episode: Episode,
    private val viewModel: PlayerViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val detail = try {
            controller.fetchEpisodeDetail(episode.id)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        viewModel.mutableStreamSource.postValue(detail)
    }
}
