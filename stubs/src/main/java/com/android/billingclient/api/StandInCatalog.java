// Stand-in for Google Play Billing: the store's catalogue, a plain list that the stand-in's product
// queries read (empty until a test fills it; the app never touches it). Holding products here buys
// nothing. PURCHASES stays empty unless a test hands over a Purchase: only then does a launched flow
// for its product deliver it bought, and it is owned from then on (OWNED).
package com.android.billingclient.api;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StandInCatalog {
    public static final List<ProductDetails> PRODUCTS = new CopyOnWriteArrayList<>();
    /** Purchases a test hands over; main code leaves this empty. */
    public static final List<Purchase> PURCHASES = new CopyOnWriteArrayList<>();
    /** Purchases a flow delivered: the purchase history, acknowledged or consumed on request. */
    public static final List<Purchase> OWNED = new CopyOnWriteArrayList<>();

    private StandInCatalog() {
    }
}
