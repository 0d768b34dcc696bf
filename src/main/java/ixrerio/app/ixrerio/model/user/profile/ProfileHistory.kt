/*
 * Gson-mapped history entry holding progress against maxProgress for one episode, plus its
 * creation time.
 */
package ixrerio.app.ixrerio.model.user.profile

import com.google.gson.annotations.SerializedName as Json
import java.util.Date

data class ProfileHistory(
        @Json("progress") val progress: Long,
        @Json("max_progress") val maxProgress: Long,
        @Json("created_at") val createdAt: Date,
        @Json("historyable") val episode: ProfileEpisode
)
