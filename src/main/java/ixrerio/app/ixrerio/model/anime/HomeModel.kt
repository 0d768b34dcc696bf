package ixrerio.app.ixrerio.model.anime

import com.google.gson.annotations.SerializedName
import ixrerio.app.ixrerio.model.user.History
import ixrerio.app.ixrerio.model.user.PanelHistory
import ixrerio.app.ixrerio.model.user.SubscribeData

/** The home feed: ongoing, popular and completed titles, and the user's histories and pins. */
data class HomeModel(
        @SerializedName("ongoing") val ongoing: List<Poster>,
        @SerializedName("popular") val popular: List<Poster>,
        @SerializedName("tamat") val tamat: List<Poster>,
        @SerializedName("latest_history") val latest_history: PanelHistory?,
        @SerializedName("meta_histories") val meta_histories: List<History>?,
        @SerializedName("subscribes") val subscribes: List<SubscribeData>?,
        @SerializedName("extras") val extras: List<ExtraPoster>
)
