package ixrerio.app.ixrerio.model.user

import com.google.gson.annotations.SerializedName

/** A new comment on an episode; parent_id names the comment replied to, or is null. */
data class CommentBody(
        @SerializedName("episode_id") val episode_id: Long,
        @SerializedName("content") val content: String,
        @SerializedName("parent_id") val parent_id: Long?
)
