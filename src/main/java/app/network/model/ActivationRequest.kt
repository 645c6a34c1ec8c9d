package app.network.model

import com.google.gson.annotations.SerializedName

/**
 * Body of the key token call: the stored key and the device it is activated on.
 */
data class ActivationRequest(
    @SerializedName("key") val key: String,
    @SerializedName("device") val device: DeviceInfo,
)
