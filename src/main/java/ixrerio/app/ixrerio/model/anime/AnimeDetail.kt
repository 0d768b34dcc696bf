package ixrerio.app.ixrerio.model.anime

import com.google.gson.annotations.SerializedName
import config.Urls
import ixrerio.app.ixrerio.model.user.History

/**
 * One title with its episodes, the user's histories on them, related titles and subscription;
 * meta picks its cover image.
 */
data class AnimeDetail(
        @SerializedName("id") val id: Long,
        @SerializedName("title") val title: String,
        @SerializedName("synopsis") val synopsis: String,
        @SerializedName("views") val views: Long,
        @SerializedName("genres") val genres: List<Genre>,
        @SerializedName("episodes") val episodes: List<Episode>,
        @SerializedName("history") val history: List<History>,
        @SerializedName("related") val related: List<Poster>,
        @SerializedName("subscribed") val subscribed: Boolean,
        @SerializedName("subscribers") val subscribers: Long,
        @SerializedName("meta") val meta: Int = 0
) {
    /** The cover: image base + meta + "-" + id + ".jpg", as PartialAnimeDetail builds it. */
    fun image(): String = Urls.imageBaseUrl() + meta + "-" + id + ".jpg"
}
