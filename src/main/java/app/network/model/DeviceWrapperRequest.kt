package app.network.model

import com.google.gson.annotations.SerializedName

/**
 * Body of the device token call: the device alone.
 */
data class DeviceWrapperRequest(
    @SerializedName("device") val device: DeviceInfo,
)
