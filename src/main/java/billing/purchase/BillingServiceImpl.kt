/*
 * Wraps one Play Billing client behind the BillingService interface and routes subscriptions and
 * one-time products to separate delegates. Every public suspend method first waits for a ready
 * connection, then logs and hands off to the delegate that matches the item's runtime type.
 * Purchase results do not come back from purchase(). The client reports them to
 * PurchaseUpdateListener, which emits them into the shared events flow that getEvents exposes.
 */
package billing.purchase

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import billing.delegates.ConsumableDelegate
import billing.delegates.SubscriptionDelegate
import billing.model.ActiveSubscription
import billing.model.AutoRenewingPurchase
import billing.model.BillingFlowParams
import billing.model.InAppItem
import billing.model.OneTimePurchase
import billing.model.PlayMarketItem
import billing.model.ProductItem
import billing.model.PurchaseItem
import billing.model.PurchaseStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.jvm.internal.Ref

class BillingServiceImpl(
    context: Context,
    private val scope: CoroutineScope,
    private val log: (String) -> Unit,
) : BillingService {

    /**
     * Has no replay or buffer, so collectors see only statuses emitted after they subscribe, and
     * each emit suspends until the current collectors have taken it.
     */
    private val events = MutableSharedFlow<PurchaseStatus>()

    private val listener = PurchaseUpdateListener(events, scope, log)
    /**
     * The listener is attached at build time because the client delivers every purchase update
     * through it, including the outcome of each launched billing flow.
     */
    private val billingClient = BillingClient.newBuilder(context).setListener(listener).enablePendingPurchases().build()

    private val subscriptionClient = SubscriptionDelegate(billingClient)
    private val inAppClient = ConsumableDelegate(billingClient)

    /**
     * Returns at once when the client is ready. Otherwise it suspends until the connection
     * listener resumes the continuation. Each call made while the client is not ready starts its
     * own connection attempt.
     */
    private suspend fun awaitConnection() {
        if (billingClient.isReady) {
            return
        }

        suspendCancellableCoroutine<Unit> { c ->
            // Per-connection flag shared with the listener so the continuation is resumed only once
            val resumed = Ref.BooleanRef()
            billingClient.startConnection(BillingConnectionListener(this, resumed, c))
        }
    }

    override fun getEvents(): Flow<PurchaseStatus> = events.asSharedFlow()

    override suspend fun confirmPurchase(purchase: PurchaseItem): Boolean {
        awaitConnection()
        log("Confirm purchase: $purchase")

        // Subscriptions are acknowledged and one-time purchases are consumed. Any other
        // PurchaseItem subtype throws before anything is logged as a result.
        val result = when (purchase) {
            is AutoRenewingPurchase -> subscriptionClient.acknowledgePurchase(purchase)
            is OneTimePurchase -> inAppClient.consumePurchase(purchase)
            else -> throw IllegalArgumentException("Unsupported playMarketPurchase: $purchase")
        }

        log("Confirm purchase result: $result")
        return result
    }

    override suspend fun purchase(activity: Activity, item: PlayMarketItem, params: BillingFlowParams) {
        awaitConnection()
        log("Purchase: $item")

        // Only subscription items carry an offer token, so in-app items launch with null. Any
        // other item type throws after the connection is already established.
        when (item) {
            is ProductItem -> subscriptionClient.launchBillingFlow(activity, item.productDetails, item.offerToken, params)
            is InAppItem -> inAppClient.launchBillingFlow(activity, item.productDetails, null, params)
            else -> throw IllegalArgumentException("Unsupported playMarket type: $item")
        }
    }

    override suspend fun getActiveSubscription(): ActiveSubscription? {
        awaitConnection()
        return subscriptionClient.getActiveSubscription().also { log("Request active subscription: $it") }
    }

    override suspend fun getAvailableSubscriptions(productIds: Set<String>, basePlanIds: Set<String>): List<ProductItem> {
        awaitConnection()
        log("Request available subscriptions: ${productIds.joinToString()} / ${basePlanIds.joinToString()}")
        return subscriptionClient.getAvailableSubscriptions(productIds, basePlanIds)
    }
}
