/*
 * Holds one user's profile for the profile page so it outlives view recreation. load(userId)
 * clears profile to null, fetches on the IO dispatcher inside viewModelScope, and sets the result
 * back on the main thread, where the page's observer renders it.
 */
package ixrerio.app.ixrerio.ui.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiServiceProvider
import app.main.util.deviceHash
import app.settings.AppConstants
import app.settings.Prefs
import ixrerio.app.ixrerio.model.user.profile.ProfileModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import toasts.ToastUtils

/** The profile page's data: one user's profile from user/profile/{id}; null while loading. */
class ProfileViewModel : ViewModel() {

    @JvmField val profile = MutableLiveData<ProfileModel?>(null)

    /**
     * The last id asked for, set before the request starts.
     */
    private var loadedId: Long? = null

    /** Loads userId's profile once; asking again for the same user keeps what was loaded. */
    fun load(userId: Long) {
        // A repeat call for the same id returns at once, even while that load is still running, so
        // only one request goes out per user.
        if (loadedId == userId) return
        loadedId = userId
        // Clearing first makes the page show its loading state instead of the previous user.
        profile.value = null
        viewModelScope.launch {
            try {
                val resp = withContext(Dispatchers.IO) {
                    ApiServiceProvider.get().getProfile(userId, deviceHash(), Prefs.getUserUuid().get(),
                        Prefs.appUserSession.get(), AppConstants.getAndroidId())
                }
                if (resp.isSuccess) {
                    profile.value = resp.data
                } else {
                    // On failure the server's message is shown, or a fixed fallback text when it
                    // is null; profile stays null.
                    ToastUtils.show(resp.message ?: "Gagal memuat profil", -1)
                }
            } catch (e: Exception) {
                // A network or parsing error only prints its stack trace and leaves profile null.
                e.printStackTrace()
            }
        }
    }
}
