package ixrerio.app.ixrerio.model.user

import com.google.gson.annotations.SerializedName
import config.Urls
import java.util.Date

/** One watched-episode entry of the user's history, with its anime's header fields. */
data class PanelHistory(
        @SerializedName("id") val id: Long,
        @SerializedName("anime_id") val anime_id: Long,
        @SerializedName("anime_meta") val anime_meta: Int,
        @SerializedName("anime_title") val anime_title: String,
        @SerializedName("episode_id") val episodeId: Long,
        @SerializedName("episode_name") val episode_name: String,
        @SerializedName("progress") val progress: Long,
        @SerializedName("max_progress") val maxProgress: Long,
        @SerializedName("created_at") val createdAt: Date
) {
    /** Builds image base + anime meta + "-" + anime id + ".jpg". */
    fun image(): String = Urls.imageBaseUrl() + anime_meta + "-" + anime_id + ".jpg"
}
