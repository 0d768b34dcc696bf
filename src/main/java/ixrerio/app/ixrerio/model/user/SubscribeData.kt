package ixrerio.app.ixrerio.model.user

import com.google.gson.annotations.SerializedName
import ixrerio.app.ixrerio.model.anime.Poster

/** One pinned (subscribed) title of the user. */
data class SubscribeData(
        @SerializedName("pinnedable_id") val pinnedable_id: Long,
        @SerializedName("pinnedable") val pinnedable: Poster
)
