package app.dialog

import api.ApiServiceProvider
import api.handle
import app.main.util.deviceHash
import app.settings.AppConstants
import app.settings.Prefs

/** Asks the server for a one-time recharge token (`user/recharge/token`); "" when none is given. */
suspend fun loadAdUrl(): String {
    val resp = ApiServiceProvider.get().getRechargeToken(deviceHash(), Prefs.getUserUuid().get(),
        Prefs.appUserSession.get(), AppConstants.deviceID)
    if (!resp.isSuccess) handle(resp)
    return resp.data ?: ""
}

/** Spends the token (`user/recharge/`) and returns the energy the server now holds for the user. */
suspend fun fetchCommentCount(token: String): Int {
    val resp = ApiServiceProvider.get().recharge(token, deviceHash(), Prefs.getUserUuid().get(),
        Prefs.appUserSession.get(), AppConstants.deviceID)
    if (!resp.isSuccess) handle(resp)
    return resp.data ?: 0
}
