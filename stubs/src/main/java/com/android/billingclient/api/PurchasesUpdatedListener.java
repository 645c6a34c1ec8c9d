// Stand-in for Google Play Billing: the purchase-flow callback; the stand-in only ever calls it
// with USER_CANCELED and no purchases (see BillingClient).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
