package ixrerio.app.ixrerio.model.user

import com.google.gson.annotations.SerializedName
import java.util.Date

/** How far the user watched one episode. */
data class History(
        @SerializedName("anime_id") val anime_id: Long,
        @SerializedName("episode_id") val episodeId: Long,
        @SerializedName("progress") val progress: Long,
        @SerializedName("max_progress") val maxProgress: Long,
        @SerializedName("created_at") val createdAt: Date
)
