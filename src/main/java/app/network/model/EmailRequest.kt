package app.network.model

import com.google.gson.annotations.SerializedName

/**
 * Body of the password reset call.
 */
data class EmailRequest(
    @SerializedName("email") val email: String,
)
