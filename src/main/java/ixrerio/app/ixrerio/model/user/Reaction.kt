package ixrerio.app.ixrerio.model.user

import com.google.gson.annotations.SerializedName

/** A reaction of the user to an episode; type names which reaction. */
data class Reaction(
        @SerializedName("episode_id") val episode_id: Long,
        @SerializedName("type") val type: Int
)
