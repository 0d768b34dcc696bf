/*
 * Describes one track by title, image and music strings, with playback flags that start false.
 */
package ixrerio.app.ixrerio.model.music

import com.google.gson.annotations.SerializedName as Json

/**
 * played and preparing are var so their state can change in place, and they still count in equals
 * and hashCode.
 */
data class Music(
    @Json(value = "title")
    val title: String,
    @Json(value = "image")
    val image: String,
    @Json(value = "music")
    val music: String,
    @Json(value = "played")
    var played: Boolean = false,
    @Json(value = "preparing")
    var preparing: Boolean = false
)
