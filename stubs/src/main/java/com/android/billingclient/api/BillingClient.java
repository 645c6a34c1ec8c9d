// Stand-in for Google Play Billing (com.android.billingclient:billing), which the registry does not
// serve: no Play Store is reached and everything answers unpaid. Connecting succeeds at once, product
// queries answer with the products held in StandInCatalog, and a launched purchase flow ends
// user-cancelled through the app's PurchasesUpdatedListener (called synchronously), unless a test
// handed StandInCatalog.PURCHASES a purchase of the product: then the flow delivers that one, bought.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {

    /** Response codes (same values as the SDK's). */
    public @interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    /** Connects at once: the listener hears OK before this returns. */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
    }

    /** The flow "opens" (OK), then the buyer leaves it unpaid (USER_CANCELED), unless a test handed over its purchase. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String product = params.productDetailsParamsList.get(0).productDetails.getProductId();
        for (Purchase purchase : StandInCatalog.PURCHASES) {
            if (purchase.getProducts().contains(product) && StandInCatalog.PURCHASES.remove(purchase)) {
                StandInCatalog.OWNED.add(purchase);
                if (listener != null) {
                    listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK, ""), new ArrayList<>(List.of(purchase)));
                }
                return new BillingResult(BillingResponseCode.OK, "");
            }
        }
        if (listener != null) {
            listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "Purchase flow cancelled"), null);
        }
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
