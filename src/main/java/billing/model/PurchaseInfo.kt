package billing.model

import com.android.billingclient.api.Purchase

/** A purchase that is consumed once bought. */
interface PurchaseInfo {
    val purchase: Purchase
}
