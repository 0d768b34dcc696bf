/*
 * Pairs the logged-in AppUser with MyAppConfig, both read from one JSON object.
 */
package ixrerio.app.ixrerio.model.app

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as Json
import ixrerio.app.ixrerio.model.user.AppUser

@Keep
data class LoginResponse(
    @Json("user")
    var user: AppUser,

    @Json("config")
    var config: MyAppConfig
)
