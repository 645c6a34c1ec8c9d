/*
 * Maps VPN domain objects to UI models. toServerUI turns a selected server into a ServerUI and
 * resolves a localized country name from a string resource, falling back to the raw country code.
 * buildPricedList pairs each subscription with its store product and derives a per-month price
 * from the period. A second pass then flags the cheapest per-month product and computes a discount
 * against the dearest one. That pass needs the minimum and maximum over all products, so it cannot
 * run inside the first loop.
 */
package app.ui2;

import billing.StoreProduct;

import kotlin.collections.CollectionsKt;

import com.hq.vpn.model.ServerUI;

import kotlin.NoWhenBranchMatchedException;


import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import models.PremiumProduct;

import kotlin.jvm.internal.Intrinsics;

import app.vpn.SelectedServer;
import app.vpn.ServerType;
import app.vpn.Subscription;
import app.vpn.VpnServer;

public final class ServerMapper {

    public static final class PeriodMappings {
        /**
         * Maps periods 1, 2 and 3 to the switch cases in buildPricedList. Period 0 is handled
         * before indexing, and any other period falls outside the array and throws.
         */
        public static final int[] indexes;

        static {
            int[] mappings = new int[3];
            try {
                mappings[0] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                mappings[1] = 2;
            } catch (NoSuchFieldError e) {
            }
            try {
                mappings[2] = 3;
            } catch (NoSuchFieldError e) {
            }
            indexes = mappings;
        }
    }

    public static final int countryNameResId(ResourceManager resourceManager, String countryCode) {
        // Locale.ROOT keeps the resource name independent of the device language, for example
        // avoiding Turkish dotless-i casing.
        String lowerCase = countryCode.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        String name = "country_" + lowerCase;
        Objects.requireNonNull(resourceManager);
        Intrinsics.checkNotNullParameter(name, "name");
        return resourceManager.context.getResources().getIdentifier(name, "string", resourceManager.context.getPackageName());
    }

    public static final ServerUI toServerUI(SelectedServer selectedServer, ResourceManager resourceManager) {
        String countryName;
        Intrinsics.checkNotNullParameter(selectedServer, "<this>");
        Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");
        VpnServer vpnServer = selectedServer.server;
        String id = vpnServer.id;
        String name = vpnServer.name;
        String host = vpnServer.ip;
        String countryCode = vpnServer.countryCode;
        // When no country_<code> string exists, getIdentifier gives 0 and getString then throws,
        // so the catch shows the raw code instead.
        try {
            int resId = countryNameResId(resourceManager, countryCode);
            countryName = resourceManager.context.getString(resId);
            Intrinsics.checkNotNullExpressionValue(countryName, "context.getString(id)");
        } catch (Throwable unused) {
            countryName = countryCode;
        }
        VpnServer server = selectedServer.server;
        // An empty ways list yields an empty string for the last ServerUI field instead of null.
        String firstIp = CollectionsKt.firstOrNull(server.ways);
        return new ServerUI(id, name, host, countryCode, countryName, server.city, server.isPremium, selectedServer.serverType == ServerType.Optimal, server.cpu, server.ping, 0.0f, server.icon, firstIp == null ? "" : firstIp);
    }

    /** The same mapping under the name the VPN screen's tasks use. */
    public static final ServerUI map(SelectedServer selectedServer, ResourceManager resourceManager) {
        return toServerUI(selectedServer, resourceManager);
    }

    public static final List<PremiumProduct> buildPricedList(List<Subscription> list, List<StoreProduct> item) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        // Uses English symbols so the separator is always a dot. CEILING rounds any fraction up,
        // and the optional integer digit means 0.5 would print as .50.
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        decimalFormat.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        decimalFormat.setRoundingMode(RoundingMode.CEILING);
        ArrayList<PremiumProduct> products = new ArrayList<>();
        double minMonthly = Double.MAX_VALUE;
        // Double.MIN_VALUE is the smallest positive double, not the most negative. If every
        // per-month price is 0, the max stays there and the discount formula gives 100.
        double maxMonthly = Double.MIN_VALUE;
        for (Subscription subscription : list) {
            StoreProduct product = null;
            // The first store product whose productId equals the subscription's marketId is used.
            // A subscription with no match produces no entry.
            for (StoreProduct candidate : item) {
                if (Intrinsics.areEqual(candidate.productId, subscription.marketId)) {
                    product = candidate;
                    break;
                }
            }
            if (product != null) {
                int period = subscription.period;
                Long monthlyPrice;
                // Period 0 means no per-month price. For a price of 1200, periods 1, 2 and 3 give
                // 1200, 200 and 100 per month. The division is on longs, so 1000 / 6 truncates to
                // 166.
                switch (period == 0 ? -1 : PeriodMappings.indexes[period - 1]) {
                    case -1:
                        monthlyPrice = null;
                        break;
                    case 1:
                        monthlyPrice = product.price;
                        break;
                    case 2:
                        monthlyPrice = product.price / 6;
                        break;
                    case 3:
                        monthlyPrice = product.price / 12;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                Double monthly;
                if (monthlyPrice != null) {
                    monthly = (double) monthlyPrice.longValue();
                } else {
                    monthly = null;
                }
                if (monthly != null && minMonthly > monthly) {
                    minMonthly = monthly;
                }
                if (monthly != null && maxMonthly < monthly) {
                    maxMonthly = monthly;
                }
                String monthlyText = "";
                if (monthly != null) {
                    monthlyText = decimalFormat.format(monthly.doubleValue()) + " " + product.currency;
                }
                String priceText = decimalFormat.format(product.price) + " " + product.currency;
                products.add(new PremiumProduct(subscription, product, monthly, monthlyText, priceText, false, 0, product.offer));
            }
        }
        ArrayList<PremiumProduct> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
        for (PremiumProduct premiumProduct : products) {
            Double monthly = premiumProduct.perMonth;
            // Discount in percent relative to the most expensive monthly price
            double discount = 100 - (monthly != null ? monthly.doubleValue() : maxMonthly) * 100 / maxMonthly;
            Double cheapest = premiumProduct.perMonth;
            // Uses exact equality with the minimum, so every product tied at the lowest per-month
            // price is flagged.
            boolean isCheapest = cheapest != null && cheapest.doubleValue() == minMonthly;
            // Clamps the percentage to 0..100 before it is truncated to an int.
            if (discount < 0.0) {
                discount = 0.0;
            } else if (discount > 100.0) {
                discount = 100.0;
            }
            result.add(PremiumProduct.copy(premiumProduct, isCheapest, (int) discount, 159));
        }
        return result;
    }
}
