/*
 * Holds numeric ids, mapped by Gson to the JSON key "ids".
 */
package ixrerio.app.ixrerio.model.app

import com.google.gson.annotations.SerializedName as Json

/**
 * Being a Set, it keeps each id only once.
 */
data class AnimeUpdateCache(
    @Json("ids")
    val ids: Set<Long>
)
