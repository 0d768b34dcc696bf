package ixrerio.app.ixrerio.model.anime

import com.google.gson.annotations.SerializedName
import java.util.Date

/** One episode in an anime's episode list. */
data class Episode(
        @SerializedName("id") val id: Long,
        @SerializedName("name") val name: String,
        @SerializedName("views") val views: Long,
        @SerializedName("created_at") val created_at: Date
)
