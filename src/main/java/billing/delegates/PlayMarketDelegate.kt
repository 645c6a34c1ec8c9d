/*
 * Base class for delegates that wrap a BillingClient, which it exposes publicly so that subclasses
 * such as ConsumableDelegate can use it. getProductDetails turns a set of ids into a single
 * details query, runs it on the IO dispatcher, and returns the list it gets back.
 * launchBillingFlow builds single-product purchase parameters from those details, an offer id and
 * the account and profile ids of item. It then starts the flow on the calling thread.
 */
package billing.delegates

import android.app.Activity
import billing.model.ObfuscatedIds
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class PlayMarketDelegate(
    val billingClient: BillingClient
) {
    /**
     * Fetches product details of type [productType] for products with product ID [productIds].
     */
    suspend fun getProductDetails(
        productType: String,
        productIds: Set<String>
    ): List<ProductDetails> {
        // Every id gets the same productType. Because the ids come from a Set, no product appears
        // twice in the query.
        val productList = productIds.map { productId ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(productType).build()
        }

        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()

        // Destructuring keeps only the second component, the product details list, and drops the
        // billing result.
        val (_, productDetailsList) = withContext(Dispatchers.IO) {
            billingClient.queryProductDetails(queryProductDetailsParams)
        }
        // A null list is returned as an empty list, so callers never receive null.
        return productDetailsList ?: emptyList()
    }

    /**
     * Launches a billing flow from an activity to purchase [productDetails], using the
     * obfuscated account and profile ids of [item].
     */
    fun launchBillingFlow(
        activity: Activity,
        productDetails: ProductDetails,
        subscriptionOfferId: String?,
        item: ObfuscatedIds,
    ) {
        // A null subscriptionOfferId is passed as an empty offer token.
        val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)
            .setOfferToken(subscriptionOfferId ?: "")
            .build()

        val productDetailsParamsList = listOf(productDetailsParams)
        // The flow always holds exactly one product and is marked as not personalized. The value
        // returned by launchBillingFlow is not used.
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setIsOfferPersonalized(false)
            .setProductDetailsParamsList(productDetailsParamsList)
            .setObfuscatedAccountId(item.accountId)
            .setObfuscatedProfileId(item.profileId)
            .build()

        // Launch the billing flow
        billingClient.launchBillingFlow(activity, billingFlowParams)
    }
}
