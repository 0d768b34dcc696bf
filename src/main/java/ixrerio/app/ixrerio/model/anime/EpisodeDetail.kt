package ixrerio.app.ixrerio.model.anime

import com.google.gson.annotations.SerializedName
import ixrerio.app.ixrerio.model.user.History

/**
 * One episode with its stream sources, its comments and the user's history on it (null when
 * unwatched). comments is mutable so posted and deleted comments can be applied in place.
 */
data class EpisodeDetail(
        @SerializedName("id") val id: Long,
        @SerializedName("name") val name: String,
        @SerializedName("stream_sources") val stream_sources: List<StreamSource>,
        @SerializedName("comments") val comments: MutableList<AnimeComment>,
        @SerializedName("history") val history: History?,
        @SerializedName("views") val views: Long = 0
)
