package ixrerio.app.ixrerio.model.user

import com.google.gson.annotations.SerializedName

/** What the sign-in gives to register a user: the account's id token, name, email and photo. */
data class RegisterRequest(
        @SerializedName("token") val token: String,
        @SerializedName("name") val name: String,
        @SerializedName("email") val email: String,
        @SerializedName("photo") val photo: String?
)
