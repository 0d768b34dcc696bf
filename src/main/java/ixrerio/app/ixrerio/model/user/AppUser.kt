package ixrerio.app.ixrerio.model.user

import com.google.gson.annotations.SerializedName

/**
 * The signed-in user as login returns it and the app_user pref stores it. premium is the time in
 * ms until which the user is premium; 0 means never.
 */
data class AppUser(
        @SerializedName("id") val id: Long,
        @SerializedName("uuid") val uuid: String,
        @SerializedName("name") val name: String,
        @SerializedName("email") val email: String,
        @SerializedName("photo") val photo: String?,
        @SerializedName("title") val title: String,
        @SerializedName("premium") val premium: Long,
        @SerializedName("watch_time") val watch_time: Long,
        @SerializedName("energy") val energy: Int
) {
    // One level per 1500 units of watch time, starting at level 1, as for ProfileUser
    val level: Long
        get() = 1 + watch_time / 1500

    val isPremium: Boolean
        get() = premium > System.currentTimeMillis()
}
