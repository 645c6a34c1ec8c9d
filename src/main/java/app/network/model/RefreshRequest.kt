package app.network.model

import com.google.gson.annotations.SerializedName

/**
 * Body of the token refresh call.
 */
data class RefreshRequest(
    @SerializedName("refresh_token") val refreshToken: String,
)
