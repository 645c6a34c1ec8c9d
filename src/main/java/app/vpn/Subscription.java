/*
 * Subscription plan record with an id, label, market id, an optional sku and an integer period
 * code. The constructor always sets sku to null, while equals and hashCode still include it
 * null-safely. toString renders the period through SubscriptionPeriods.
 */
package app.vpn;

import app.navigation.ServiceUtils;

import kotlin.jvm.internal.Intrinsics;

public final class Subscription {

    public final String sku;
    public final int period;

    @Override
    public final int hashCode() {
        long id = this.id;
        // Folds the 64-bit id into 32 bits by XORing its halves; id 1 and id 1L << 32 both give 1,
        // so such ids share this part of the hash.
        int hash = (int) (id ^ (id >>> 32));
        int weight = hash * 31;
        int combineHash = ServiceUtils.scaledHash(this.label, weight, 31);
        int marketHash = ServiceUtils.scaledHash(this.marketId, combineHash, 31);
        String skuValue = this.sku;
        // A null sku contributes 0, which holds for every instance built by this class's
        // constructor.
        int skuHash = (marketHash + (skuValue==null?0:skuValue.hashCode())) * 31;
        int periodCode = this.period;
        int periodHash = 0;
        // Period 0 is accepted by the constructor and contributes 0 here, and toString prints it
        // as "null".
        if (periodCode != 0) {
            periodHash = enums.EnumCodes.hashOf(periodCode);
        }
        return skuHash + periodHash;
    }
    @Override
    public final String toString() {
        StringBuilder built = new StringBuilder("Subscription(id=");
        built.append(this.id);
        built.append(", label=");
        built.append(this.label);
        built.append(", marketId=");
        built.append(this.marketId);
        built.append(", sku=");
        built.append(this.sku);
        built.append(", period=");
        built.append(SubscriptionPeriods.periodName(this.period));
        built.append(')');
        return built.toString();
    }

    public final String label;
    public final String marketId;
    public final long id;

    /**
     * Label and marketId are rejected when null; id and period are stored unchecked.
     */
    public Subscription(long id, String label, String marketId, int period) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(marketId, "marketId");
        this.id = id;
        this.label = label;
        this.marketId = marketId;
        this.sku = null;
        this.period = period;
    }
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Subscription)) {
            return false;
        }
        Subscription other = (Subscription) o;
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, other.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.marketId, other.marketId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sku, other.sku)) {
            return false;
        }
        return this.period == other.period;
    }
}
