package billing.model

import com.android.billingclient.api.Purchase

/** A bought subscription (the store marks it auto-renewing). */
data class AutoRenewingPurchase(override val record: Purchase) : PurchaseItem, UserPurchase
