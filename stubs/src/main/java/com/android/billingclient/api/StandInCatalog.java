// Stand-in for Google Play Billing: the store's catalogue, a plain list that the stand-in's product
// queries read (empty until a test fills it; the app never touches it). Holding products here buys
// nothing: no purchase is ever owned.
package com.android.billingclient.api;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StandInCatalog {
    public static final List<ProductDetails> PRODUCTS = new CopyOnWriteArrayList<>();

    private StandInCatalog() {
    }
}
