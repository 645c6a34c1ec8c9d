package billing.purchase

import android.app.Activity
import billing.model.ActiveSubscription
import billing.model.BillingFlowParams
import billing.model.PlayMarketItem
import billing.model.ProductItem
import billing.model.PurchaseItem
import billing.model.PurchaseStatus
import kotlinx.coroutines.flow.Flow

/**
 * The app's access to Google Play Billing: purchase flows, their outcome, and the subscriptions on
 * sale or bought.
 */
interface BillingService {

    /** Outcomes of launched purchase flows. */
    fun getEvents(): Flow<PurchaseStatus>

    /** Acknowledges a subscription or consumes a one-time item; true when the store accepted it. */
    suspend fun confirmPurchase(purchase: PurchaseItem): Boolean

    /** Launches the store's purchase flow for [item]; its outcome comes through [getEvents]. */
    suspend fun purchase(activity: Activity, item: PlayMarketItem, params: BillingFlowParams)

    /** The subscription bought last, or null when none was ever bought. */
    suspend fun getActiveSubscription(): ActiveSubscription?

    /** The subscriptions [productIds] on sale, priced with the promotional [basePlanIds] where given. */
    suspend fun getAvailableSubscriptions(productIds: Set<String>, basePlanIds: Set<String>): List<ProductItem>
}
