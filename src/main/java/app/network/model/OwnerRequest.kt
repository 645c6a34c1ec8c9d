package app.network.model

import com.google.gson.annotations.SerializedName

/**
 * Body of the key reminder call: whom to remind of their keys.
 */
data class OwnerRequest(
    @SerializedName("owner") val owner: String,
)
