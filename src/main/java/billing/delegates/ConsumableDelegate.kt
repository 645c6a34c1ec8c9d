/*
 * Consumes a purchase through the Play Billing client and reports whether the consume call
 * returned OK.
 */
package billing.delegates

import billing.model.PurchaseInfo
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.consumePurchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConsumableDelegate(
    billingClient: BillingClient
) : PlayMarketDelegate(billingClient) {

    /**
     * Suspend function to consume [purchase] using [billingClient].
     */
    suspend fun consumePurchase(purchase: PurchaseInfo): Boolean {
        // A missing purchase token throws IllegalArgumentException before any billing call is
        // made.
        val tokenKey = purchase.purchase.purchaseToken
            ?: throw IllegalArgumentException("Purchase token must be set")
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(tokenKey)
            .build()

        // The consume call runs on Dispatchers.IO and only its response code is checked, so any
        // code other than OK returns false instead of throwing.
        return withContext(Dispatchers.IO) {
            billingClient.consumePurchase(consumeParams).billingResult
        }.responseCode == BillingResponseCode.OK
    }

}
