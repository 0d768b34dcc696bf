/*
 * Runs as a suspend block: it takes the episode from the player's detail state, posts one reaction
 * with the stored identity headers and toasts when the server reports failure; exceptions are
 * printed, not rethrown.
 */
package app.player

import api.ApiServiceProvider
import app.main.util.deviceHash
import app.settings.AppConstants
import app.settings.Prefs
import ixrerio.app.ixrerio.model.user.Reaction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import toasts.ToastUtils

/** Sends the user's reaction (type) to the episode on screen (user/react/). */
class ReactionJob(
    private val fragment: PlayerFragment,
    private val type: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing is sent while no episode is loaded.
        val episode = fragment.animeDetailState?.second ?: return
        try {
            val resp = ApiServiceProvider.get().react(Reaction(episode.id, type), deviceHash(),
                Prefs.getUserUuid().get(), Prefs.appUserSession.get(), AppConstants.getAndroidId())
            // A null message falls back to "Gagal".
            if (!resp.isSuccess) ToastUtils.show(resp.message ?: "Gagal", -1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
