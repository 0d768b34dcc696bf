package app.main.util

import action.ActionResult
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiServiceProvider
import api.handle
import app.settings.AppConstants
import app.settings.Prefs
import com.android.billingclient.api.Purchase
import com.google.android.gms.tasks.TaskExecutors
import ixrerio.app.ixrerio.model.anime.AnimeDetail
import ixrerio.app.ixrerio.model.anime.Episode
import ixrerio.app.ixrerio.model.anime.EpisodeDetail
import ixrerio.app.ixrerio.model.anime.HomeModel
import ixrerio.app.ixrerio.model.app.LoginResponse
import ixrerio.app.ixrerio.model.user.AppUser
import ixrerio.app.ixrerio.model.user.RegisterRequest
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import com.google.firebase.appcheck.FirebaseAppCheck
import appcheck.TokenContinuation

/**
 * The activity-wide view model: the purchase in progress, the episode now playing, the stored user
 * as it changes, and the home feed.
 */
class MainViewModel : ViewModel() {
    /** A purchase handed over by billing; MainActivity consumes it. */
    @JvmField val status = MutableLiveData<Purchase?>()

    /** The title and episode now playing; non-null shows the player, null removes it. */
    @JvmField val nowPlaying = MutableLiveData<Pair<AnimeDetail, Episode>?>()

    /** The stored user, re-emitted whenever it (premium, energy) is stored again. */
    @JvmField val userLiveData = MutableLiveData<AppUser?>(Prefs.appUser.get() as AppUser?)

    /** The feed from anime/home; null until the first load. */
    @JvmField val homeData = MutableLiveData<HomeModel?>()

    /** The player was swiped away: no episode is active any more, so the player page goes. */
    fun onPlayerMinimized() {
        nowPlaying.value = null
    }

    /** Asks the server for a new session and stores it. */
    suspend fun refreshSession() {
        val resp = ApiServiceProvider.get().createSession(deviceHash(), Prefs.getUserUuid().get(),
            Prefs.appUserSession.get(), AppConstants.deviceID)
        if (!resp.isSuccess) handle(resp)
        Prefs.appUserSession.set(resp.data ?: "")
    }

    /** Loads anime/home into [homeData]. */
    suspend fun fetchHome(): HomeModel? {
        val resp = ApiServiceProvider.get().getHome(deviceHash(), Prefs.getUserUuid().get(),
            Prefs.appUserSession.get(), AppConstants.deviceID)
        if (!resp.isSuccess) handle(resp)
        homeData.postValue(resp.data)
        return resp.data
    }

    /** The one-argument form FetchHomeContinuation re-enters (with null); the argument is not used. */
    suspend fun fetchHome(@Suppress("UNUSED_PARAMETER") unused: Any?): HomeModel? = fetchHome()

    /** Logs in and stores the user and the app config. */
    suspend fun login(): LoginResponse? {
        val resp = ApiServiceProvider.get().login(deviceHash(), Prefs.getUserUuid().get(),
            Prefs.appUserSession.get(), AppConstants.deviceID, APP_VERSION)
        if (!resp.isSuccess) handle(resp)
        val login = resp.data ?: return null
        Prefs.appUser.set(login.user)
        Prefs.appUserEnergy.set(login.user.energy)
        Prefs.appConfig.set(login.config)
        userLiveData.postValue(login.user)
        return login
    }

    /** Loads one episode with its sources and comments. */
    suspend fun fetchEpisodeDetail(id: Long): EpisodeDetail? {
        val resp = ApiServiceProvider.get().getEpisodeDetail(id, deviceHash(), Prefs.getUserUuid().get(),
            Prefs.appUserSession.get(), AppConstants.deviceID)
        if (!resp.isSuccess) handle(resp)
        return resp.data
    }

    /**
     * Registers the signed-in account (user/register gives the uuid), then opens a session and logs
     * in. A null request or a failed step gives an unsuccessful result.
     */
    suspend fun register(request: RegisterRequest?): ActionResult {
        if (request == null) return ActionResult(false, "No account")
        return try {
            val resp = ApiServiceProvider.get().register(request)
            val uuid = resp.data
            if (!resp.isSuccess || uuid.isNullOrBlank()) return ActionResult(false, resp.message)
            Prefs.getUserUuid().set(uuid)
            refreshSession()
            val login = login() ?: return ActionResult(false, "Login failed")
            ActionResult(true, login.user.name)
        } catch (e: Exception) {
            ActionResult(false, e.message)
        }
    }

    companion object {
        const val APP_VERSION = "1.0.3"

        /** Starts playing [episode] of [detail], then runs [onStarted]. */
        @JvmStatic
        fun handleEpisode(controller: MainViewModel, detail: AnimeDetail, episode: Episode, onStarted: Function0<*>?) {
            controller.nowPlaying.value = Pair(detail, episode)
            onStarted?.invoke()
        }
    }
}

/** The device_hash header: the token that the App Check task yields. */
suspend fun deviceHash(): String = suspendCancellableCoroutine { cont ->
    val appCheck = FirebaseAppCheck.getInstance()
    val task = appCheck.pendingTask.continueWithTask(appCheck.executor, TokenContinuation(appCheck))
    task.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { cont.resume(it) }
    task.addOnFailureListener { cont.resumeWithException(it) }
}
