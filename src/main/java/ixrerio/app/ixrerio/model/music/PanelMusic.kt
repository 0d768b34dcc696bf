/*
 * Groups tracks into featured and other lists of Music, both read by Gson.
 */
package ixrerio.app.ixrerio.model.music

import com.google.gson.annotations.SerializedName as Json

data class PanelMusic(
    @Json(value = "featured")
    val featured: List<Music>,
    @Json(value = "other")
    val other: List<Music>
)
