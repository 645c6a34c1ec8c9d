package app.network.model

import com.google.gson.annotations.SerializedName

/**
 * The device part of the login and token bodies: the app's device key (see DeviceIdProvider).
 */
data class DeviceInfo(
    @SerializedName("key") val key: String,
)
