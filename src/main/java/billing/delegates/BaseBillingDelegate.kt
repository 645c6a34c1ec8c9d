package billing.delegates

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails

/**
 * Base of the delegates that query the store's products.
 */
abstract class BaseBillingDelegate(
    billingClient: BillingClient
) : PlayMarketDelegate(billingClient) {

    /** Details of the products [productIds] of type [productType] ("subs" or "inapp"). */
    protected suspend fun queryProductDetails(productType: String, productIds: Set<String>): List<ProductDetails> =
        getProductDetails(productType, productIds)
}
