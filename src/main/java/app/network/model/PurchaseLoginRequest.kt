package app.network.model

import com.google.gson.annotations.SerializedName

/**
 * Body of the Google token call: the purchase and the device in one request.
 */
data class PurchaseLoginRequest(
    @SerializedName("purchase") val purchase: PurchaseRequest,
    @SerializedName("device") val device: DeviceInfo,
)
