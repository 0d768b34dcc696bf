/*
 * Coroutine body that fetches the posters of one genre and publishes them to the GenreViewModel's
 * results.
 */
package genrescreen

import api.ApiServiceProvider
import api.handle
import app.main.util.MainViewModel
import app.main.util.deviceHash
import app.settings.AppConstants
import app.settings.Prefs
import app.util.GeneralUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads a genre's titles from anime/browse (form genre) into the view model's results. */
class GenreLoadCoroutine(
    private val controller: MainViewModel,
    private val genre: String,
    private val viewModel: GenreViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The request goes through GeneralUtils.retryWithBackoff with the session refresh passed
        // alongside it. A null return ends the load and leaves the old results in place.
        val found = GeneralUtils.retryWithBackoff({ controller.refreshSession() }, {
            val resp = ApiServiceProvider.get().browseByGenre(genre, deviceHash(), Prefs.getUserUuid().get(),
                Prefs.appUserSession.get(), AppConstants.deviceID)
            // A failed response is passed to handle before its data is read. Null data maps to an
            // empty list.
            if (!resp.isSuccess) handle(resp)
            resp.data.orEmpty().map { it.toPoster() }
        }) ?: return
        viewModel.results.value = found
    }
}
