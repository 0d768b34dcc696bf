/*
 * Names one genre by id and name, as AnimeDetail lists them.
 */
package ixrerio.app.ixrerio.model.anime

import com.google.gson.annotations.SerializedName

data class Genre(
        @SerializedName("id") val id: Long,
        @SerializedName("name") val name: String
)
