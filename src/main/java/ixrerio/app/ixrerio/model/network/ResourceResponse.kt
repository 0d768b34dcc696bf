package ixrerio.app.ixrerio.model.network

import com.google.gson.annotations.SerializedName

/**
 * Every API answer but one: success, a message ("retry", "wait", "unsession" or a text for the
 * user) when it failed, the data, and a count (the number of items on list answers).
 */
data class ResourceResponse<T>(
        @SerializedName("success") val isSuccess: Boolean,
        @SerializedName("message") val message: String?,
        @SerializedName("data") val data: T?,
        @SerializedName("count") val count: Long
)
