package billing.model

import com.android.billingclient.api.Purchase

/** A bought one-time (consumable) item. */
data class OneTimePurchase(override val purchase: Purchase) : PurchaseItem, PurchaseInfo
