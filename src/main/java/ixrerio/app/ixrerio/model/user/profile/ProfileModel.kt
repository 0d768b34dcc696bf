/*
 * Gson target for a whole profile response; histories map to PanelHistory rather than
 * ProfileHistory, and both lists can be reassigned.
 */
package ixrerio.app.ixrerio.model.user.profile

import com.google.gson.annotations.SerializedName as Json
import ixrerio.app.ixrerio.model.user.PanelHistory

data class ProfileModel(
        @Json("user") val user: ProfileUser,
        @Json("comment_counts") val commentCount: Long,
        @Json("histories") var histories: List<PanelHistory>,
        @Json("comments") var comments: List<ProfileComment>
)
