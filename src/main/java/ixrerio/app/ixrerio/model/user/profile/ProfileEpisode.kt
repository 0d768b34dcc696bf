/*
 * Gson-mapped episode name paired with the anime it belongs to.
 */
package ixrerio.app.ixrerio.model.user.profile

import com.google.gson.annotations.SerializedName as Json

data class ProfileEpisode(
        @Json("name") val name: String,
        @Json("anime") val anime: ProfileAnime
)
