/*
 * Bundles the services a purchase flow needs into one immutable object passed as a unit. Only
 * billingService is null-checked at construction; the other five references are stored as given,
 * null included.
 */
package app.ui;

import billing.purchase.BillingService;

import f6.e0_2;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseDependencies {

    @NotNull
    public final BillingService billingService;
    public final jg.a_2 analytics;
    public final app.model.c_2 productCatalog;
    public final e0_2 preferences;
    public final k6.e_2 dispatcher;
    public final n2.a_2 settings;

    public PurchaseDependencies(
            @NotNull final BillingService billingService,
            final jg.a_2 analytics,
            final app.model.c_2 productCatalog,
            final e0_2 preferences,
            final k6.e_2 dispatcher,
            final n2.a_2 settings
    ) {
        super();
        Intrinsics.checkNotNullParameter(billingService, "billingService");
        this.billingService = billingService;
        this.analytics = analytics;
        this.productCatalog = productCatalog;
        this.preferences = preferences;
        this.dispatcher = dispatcher;
        this.settings = settings;
    }
}
