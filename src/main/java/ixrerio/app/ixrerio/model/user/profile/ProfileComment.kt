/*
 * Gson-mapped comment from a user's profile, tied to the episode it was posted on, and convertible
 * into the anime comment model.
 */
package ixrerio.app.ixrerio.model.user.profile

import com.google.gson.annotations.SerializedName as Json
import java.util.Date
import ixrerio.app.ixrerio.model.anime.AnimeComment

data class ProfileComment(
        @Json("id") val id: Long,
        @Json("content") val content: String,
        @Json("replies") val replies: Long,
        @Json("created_at") val createdAt: Date,
        @Json("commentable") val episode: ProfileEpisode
) {
    fun toAnimeComment(user: ProfileUser): AnimeComment {
        // The episode field is not passed on; the author comes from the caller.
        return AnimeComment(id, user, content, replies, createdAt)
    }
}
