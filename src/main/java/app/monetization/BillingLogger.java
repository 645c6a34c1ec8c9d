/*
 * Single-argument function that writes each message it receives to Timber at debug level under the
 * "BillingService" tag and returns Unit. A null message fails the parameter check and throws.
 */
package app.monetization;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class BillingLogger extends Lambda implements Function1 {
    public static final BillingLogger INSTANCE = new BillingLogger();

    @Override
    public final Object invoke(Object value) {
        String message = (String) value;
        Intrinsics.checkNotNullParameter(message, "it");
        timber.log.Timber.tag("BillingService").d(message);
        return Unit.INSTANCE;
    }

    public BillingLogger() {
        super(1);
    }
}
