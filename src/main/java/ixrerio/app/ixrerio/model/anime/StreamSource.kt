package ixrerio.app.ixrerio.model.anime

import com.google.gson.annotations.SerializedName

/** One place an episode can be streamed from, at one quality. */
data class StreamSource(
        @SerializedName("id") val id: Long,
        @SerializedName("type") val type: String,
        @SerializedName("quality") val quality: StreamQuality,
        @SerializedName("url") val url: String
)
