package app.network.model

import com.google.gson.annotations.SerializedName

/**
 * The credentials part of the password token body.
 */
data class LoginRequest(
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String,
)
