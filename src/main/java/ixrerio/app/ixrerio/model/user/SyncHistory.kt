package ixrerio.app.ixrerio.model.user

import com.google.gson.annotations.SerializedName

/** The watch progress of one episode, sent to the server. */
data class SyncHistory(
        @SerializedName("episode_id") val episode_id: Long,
        @SerializedName("progress") val progress: Long,
        @SerializedName("max_progress") val max_progress: Long
)
