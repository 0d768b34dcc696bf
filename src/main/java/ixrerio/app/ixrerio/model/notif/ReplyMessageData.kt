package ixrerio.app.ixrerio.model.notif

import com.google.gson.annotations.SerializedName
import ixrerio.app.ixrerio.model.anime.AnimeComment

/** The packet of a "reply" push: who replied, to whose thread, and with what. */
data class ReplyMessageData(
        @SerializedName("replier_id") val replier_id: Long,
        @SerializedName("replier_name") val replier_name: String,
        @SerializedName("replier_uuid") val replier_uuid: String,
        @SerializedName("owner_uuid") val owner_uuid: String,
        @SerializedName("comment") val comment: AnimeComment,
        @SerializedName("reply_content") val reply_content: String
)
