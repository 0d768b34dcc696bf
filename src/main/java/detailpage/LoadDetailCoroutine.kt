package detailpage

import api.ApiServiceProvider
import api.handle
import app.main.util.deviceHash
import app.settings.AppConstants
import app.settings.Prefs
import app.util.GeneralUtils
import ixrerio.app.ixrerio.ui.detail.DetailFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads anime/detail/{id} into the screen's DetailViewModel. */
class LoadDetailCoroutine(private val fragment: DetailFragment, private val animeId: Long, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val controller = fragment.getStatusViewModel()
        val detail = GeneralUtils.retryWithBackoff({ controller.refresh() }, {
            val resp = ApiServiceProvider.get().getAnimeDetail(animeId, deviceHash(), Prefs.getUserUuid().get(),
                Prefs.appUserSession.get(), AppConstants.deviceID)
            if (!resp.isSuccess) handle(resp)
            resp.data
        }) ?: return
        (fragment.detailViewModel.value as DetailViewModel).detailLiveData.value = detail
    }
}
