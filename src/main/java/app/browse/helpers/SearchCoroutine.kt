/*
 * Runs a title search for the text in the given field and writes the mapped posters into the
 * browse fragment's view model. The request runs inside retryWithBackoff, which gets the
 * activity-scoped MainViewModel's session refresh as its recovery step.
 */
package app.browse.helpers

import android.text.Editable
import androidx.lifecycle.ViewModelProvider
import api.ApiServiceProvider
import api.handle
import app.main.util.MainViewModel
import app.main.util.deviceHash
import app.settings.AppConstants
import app.settings.Prefs
import app.util.GeneralUtils
import ixrerio.app.ixrerio.model.anime.Poster
import ixrerio.app.ixrerio.ui.browse.BrowseFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Searches anime/browse (form q) for the typed text and hands the titles to the screen's results. */
class SearchCoroutine(private val fragment: BrowseFragment, private val input: Editable?, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null field still sends a request, with an empty query.
        val query = input?.toString().orEmpty()
        val controller = ViewModelProvider(fragment.requireActivity()).get(MainViewModel::class.java)
        val found: List<Poster> = GeneralUtils.retryWithBackoff({ controller.refreshSession() }, {
            val resp = ApiServiceProvider.get().searchAnime(query, deviceHash(), Prefs.getUserUuid().get(),
                Prefs.appUserSession.get(), AppConstants.deviceID)
            // handle always throws, so a failed answer reaches retryWithBackoff as an exception
            // carrying the server's message.
            if (!resp.isSuccess) handle(resp)
            resp.data.orEmpty().map { it.toPoster() }
        }) ?: return
        fragment.viewModel.data.value = found
    }
}
