package ixrerio.app.ixrerio.model.network

import com.google.gson.annotations.SerializedName

/** The bare answer of device/token. */
data class StatusResponse(
        @SerializedName("success") val isSuccess: Boolean,
        @SerializedName("message") val message: String?
)
