package homescreen

import androidx.lifecycle.ViewModelProvider
import app.main.util.MainViewModel
import app.settings.Prefs
import app.util.GeneralUtils
import ixrerio.app.ixrerio.ui.home.HomeFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Run once per home creation: refreshes the stored user and config (user/login), then loads
 * anime/home into the activity's view model. A guest (no uuid) loads nothing.
 */
class HomeStartupCoroutine(private val fragment: HomeFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (Prefs.getUserUuid().get().isBlank()) return
        val controller = ViewModelProvider(fragment.requireActivity()).get(MainViewModel::class.java)
        GeneralUtils.retryWithBackoff({ controller.refreshSession() }, { controller.login() })
        GeneralUtils.retryWithBackoff({ controller.refreshSession() }, { controller.fetchHome() })
    }
}
