/*
 * Holds one store product's id, price, currency and offer days as immutable public fields, and
 * exposes the id through PlayMarketItem.getId. Equality, hashing and toString are written out by
 * hand in the shape of a Kotlin data class.
 */
package billing;

import kotlin.jvm.internal.Intrinsics;

/**
 * A store product with its price in whole units of {@code currency} and its offer (trial) days.
 * Value type: equals and hashCode cover all four fields.
 */
public final class StoreProduct implements PlayMarketItem {

    public final String productId;

    public final long price;

    public final String currency;

    public final int offer;

    public StoreProduct(String productId, long price, String currency, int offer) {
        this.productId = productId;
        this.price = price;
        this.currency = currency;
        this.offer = offer;
    }

    @Override
    public String getId() {
        return productId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoreProduct)) {
            return false;
        }
        StoreProduct other = (StoreProduct) obj;
        return Intrinsics.areEqual(productId, other.productId) && price == other.price
                && Intrinsics.areEqual(currency, other.currency) && offer == other.offer;
    }

    @Override
    public int hashCode() {
        int result = productId == null ? 0 : productId.hashCode();
        // Long.hashCode folds the 64-bit price into an int by XOR-ing its upper and lower halves.
        result = result * 31 + Long.hashCode(price);
        result = result * 31 + (currency == null ? 0 : currency.hashCode());
        // offer is added as it is; for example, null strings, price 0 and offer 7 give
        // ((0*31+0)*31+0)*31+7 = 7.
        return result * 31 + offer;
    }

    @Override
    public String toString() {
        return "StoreProduct(productId=" + productId + ", price=" + price + ", currency=" + currency + ", offer=" + offer + ')';
    }
}
