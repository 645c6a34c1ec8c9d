/*
 * Immutable value for one premium offer: a subscription, a store item, an optional monthly price
 * with its text, a period text, a best-price flag, a discount and trial days. copy builds a
 * variant under a bit mask. equals compares all eight fields, hashCode mixes them in declaration
 * order, and toString lists them.
 */
package models;

import app.navigation.ServiceUtils;

import app.vpn.Subscription;

import billing.PlayMarketItem;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumProduct {

    public final Subscription subscription;

    public final PlayMarketItem playMarketItem;

    /**
     * Boxed and may be null; equals, hashCode and toString each handle null here.
     */
    public final Double perMonth;

    public final String perMonthText;

    public final String perPeriod;

    public final boolean bestPrice;

    public final int discount;

    public final int trialDays;

    public PremiumProduct(
        Subscription subscription,
        PlayMarketItem playMarketItem,
        Double perMonth,
        String perMonthText,
        String perPeriod,
        boolean bestPrice,
        int discount,
        int trialDays
    ) {
        super();
        this.subscription = subscription;
        this.playMarketItem = playMarketItem;
        this.perMonth = perMonth;
        this.perMonthText = perMonthText;
        this.perPeriod = perPeriod;
        this.bestPrice = bestPrice;
        this.discount = discount;
        this.trialDays = trialDays;
    }

    /**
     * Copies the fields whose bit is set in {@code mask}; cleared bits take the given
     * {@code bestPrice} and {@code discount}, or null / 0 for the other fields.
     */
    public static PremiumProduct copy(PremiumProduct product, boolean bestPrice, int discount, int mask) {
        // Example: mask 0xFF keeps all eight fields and ignores both arguments; mask 0x9F keeps
        // every field except bestPrice and discount, which then come from the arguments; mask 0
        // gives null objects, the given flag and discount, and 0 trial days.
        Subscription subscription = (mask & 1) != 0 ? product.subscription : null;
        PlayMarketItem playMarketItem = (mask & 2) != 0 ? product.playMarketItem : null;
        Double perMonth = (mask & 4) != 0 ? product.perMonth : null;
        String perMonthText = (mask & 8) != 0 ? product.perMonthText : null;
        String perPeriod = (mask & 0x10) != 0 ? product.perPeriod : null;
        // Bit 0x20 chooses between the original flag and the argument.
        boolean newBestPrice = (mask & 0x20) != 0 ? product.bestPrice : bestPrice;
        // Bit 0x40 does the same for discount.
        int newDiscount = (mask & 0x40) != 0 ? product.discount : discount;
        // A cleared 0x80 bit resets trialDays to 0 rather than taking an argument.
        int trialDays = (mask & 0x80) != 0 ? product.trialDays : 0;
        return new PremiumProduct(subscription, playMarketItem, perMonth, perMonthText, perPeriod, newBestPrice,
                newDiscount, trialDays);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PremiumProduct)) {
            return false;
        }
        PremiumProduct premiumProduct = (PremiumProduct) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(subscription, premiumProduct.subscription)) {
            return false;
        }
        if (!Intrinsics.areEqual(playMarketItem, premiumProduct.playMarketItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(perMonth, premiumProduct.perMonth)) {
            return false;
        }
        if (!Intrinsics.areEqual(perMonthText, premiumProduct.perMonthText)) {
            return false;
        }
        if (!Intrinsics.areEqual(perPeriod, premiumProduct.perPeriod)) {
            return false;
        }
        if (bestPrice != premiumProduct.bestPrice) {
            return false;
        }
        if (discount != premiumProduct.discount) {
            return false;
        }
        return trialDays == premiumProduct.trialDays;
    }

    @Override
    public final int hashCode() {
        // subscription and playMarketItem are dereferenced directly, so both must be non-null to
        // hash; a copy made with bit 1 or 2 clear holds null there.
        int hashCode = (playMarketItem.hashCode() + (subscription.hashCode() * 31)) * 31;
        Double d = perMonth;
        // A null perMonth contributes 0, and bestPrice adds 1 or 0 before the discount and
        // trialDays steps, each preceded by multiplying by 31.
        return ((((ServiceUtils.scaledHash(perPeriod, ServiceUtils.scaledHash(perMonthText, (hashCode + (d == null ? 0 : d.hashCode())) * 31, 31), 31) + (bestPrice ? 1 : 0)) * 31) + discount) * 31) + trialDays;
    }

    @Override
    public final String toString() {
        // Produces PremiumProduct(subscription=..., ..., trialDays=...), with null fields printed
        // as "null".
        StringBuilder builder = new StringBuilder("PremiumProduct(subscription=");
        builder.append(subscription);
        builder.append(", playMarketItem=");
        builder.append(playMarketItem);
        builder.append(", perMonth=");
        builder.append(perMonth);
        builder.append(", perMonthText=");
        builder.append(perMonthText);
        builder.append(", perPeriod=");
        builder.append(perPeriod);
        builder.append(", bestPrice=");
        builder.append(bestPrice);
        builder.append(", discount=");
        builder.append(discount);
        builder.append(", trialDays=");
        builder.append(trialDays);
        builder.append(')');
        return builder.toString();
    }
}
