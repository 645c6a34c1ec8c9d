package billing.model

import com.android.billingclient.api.ProductDetails

/** Something the store sells, as a purchase flow is launched for it. */
sealed interface PlayMarketItem {
    val productDetails: ProductDetails
}
