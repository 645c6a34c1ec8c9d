package billing.model

import com.android.billingclient.api.ProductDetails

/** A one-time ("inapp") product. */
data class InAppItem(override val productDetails: ProductDetails) : PlayMarketItem
