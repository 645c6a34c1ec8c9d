package app.network.model

import com.google.gson.annotations.SerializedName

/**
 * The Google Play purchase part of the purchase token body.
 */
data class PurchaseRequest(
    @SerializedName("email") val email: String,
    @SerializedName("package_name") val packageName: String,
    @SerializedName("product_id") val productId: String,
    @SerializedName("token") val token: String,
)
