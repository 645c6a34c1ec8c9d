package billing.model

import com.android.billingclient.api.Purchase

/** A purchase whose store record is acknowledged once bought. */
interface UserPurchase {
    val record: Purchase
}
