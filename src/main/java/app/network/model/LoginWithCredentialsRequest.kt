package app.network.model

import com.google.gson.annotations.SerializedName

/**
 * Body of the password token call: credentials and device travel together.
 */
data class LoginWithCredentialsRequest(
    @SerializedName("login") val login: LoginRequest,
    @SerializedName("device") val device: DeviceInfo,
)
