/*
 * Gson-mapped anime entry that builds its own cover image URL.
 */
package ixrerio.app.ixrerio.model.user.profile

import config.Urls
import com.google.gson.annotations.SerializedName as Json

data class ProfileAnime(
        @Json("id") val id: Long,
        @Json("meta") val meta: Int,
        @Json("title") val title: String) {

    fun image(): String {
        // With meta 7 and id 42, this yields the base URL followed by 7-42.jpg.
        return Urls.imageBaseUrl() + this.meta + "-" + this.id + ".jpg"
    }
}
