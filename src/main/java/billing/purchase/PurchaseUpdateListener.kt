/*
 * Turns Play Billing purchase callbacks into PurchaseStatus events on a shared flow. A successful
 * update is walked one purchase at a time, and only completed purchases produce events.
 * Unacknowledged ones are wrapped as items still to be confirmed, while acknowledged ones are
 * reported as done. Cancellation and every other outcome each map to a single status.
 */
package billing.purchase

import billing.model.AutoRenewingPurchase
import billing.model.OneTimePurchase
import billing.model.PurchaseItem
import billing.model.PurchaseStatus
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class PurchaseUpdateListener(
    private val events: MutableSharedFlow<PurchaseStatus>,
    private val scope: CoroutineScope,
    private val log: (String) -> Unit,
) : PurchasesUpdatedListener {

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        val responseCode = billingResult.responseCode
        when {
            // An OK code with a null list matches neither this branch nor the cancel branch, so it
            // falls through and is reported as an Error.
            responseCode == RESPONSE_OK && purchases != null -> {
                purchases.forEach { purchase ->
                    // The raw purchase JSON marks pending purchases with state 4
                    val state = purchase.purchaseState
                    log("Handle purchase: ${stateName(state)} - ${purchase.products.joinToString()}")
                    // Pending and unspecified purchases are only logged. They emit nothing until a
                    // later update reports them as purchased.
                    if (state != STATE_PURCHASED) {
                        return@forEach
                    }
                    if (!purchase.isAcknowledged) {
                        // Both isAcknowledged checks read the same purchase, so each purchased
                        // entry yields exactly one event, either Item or Purchased.
                        val item: PurchaseItem = if (purchase.isAutoRenewing) {
                            AutoRenewingPurchase(purchase)
                        } else {
                            OneTimePurchase(purchase)
                        }
                        emitStatus(PurchaseStatus.Item(item))
                    }
                    if (purchase.isAcknowledged) {
                        emitStatus(PurchaseStatus.Purchased)
                    }
                }
            }
            responseCode == RESPONSE_USER_CANCELED -> {
                emitStatus(PurchaseStatus.Canceled)
            }
            else -> {
                emitStatus(PurchaseStatus.Error(billingResult.debugMessage))
            }
        }
    }

    private fun stateName(state: Int): String = when (state) {
        STATE_UNSPECIFIED -> "UNSPECIFIED_STATE"
        STATE_PURCHASED -> "PURCHASED"
        STATE_PENDING -> "PENDING"
        else -> "UNKNOWN"
    }

    /**
     * Emission is launched on the given scope because this callback is not a suspend function. If
     * no collector is active, the status is lost.
     */
    private fun emitStatus(status: PurchaseStatus) {
        scope.launch {
            events.emit(status)
        }
    }

    /**
     * These values match the library's BillingResponseCode and Purchase.PurchaseState codes.
     */
    private companion object {
        const val RESPONSE_OK = 0
        const val RESPONSE_USER_CANCELED = 1

        const val STATE_UNSPECIFIED = 0
        const val STATE_PURCHASED = 1
        const val STATE_PENDING = 2
    }
}
