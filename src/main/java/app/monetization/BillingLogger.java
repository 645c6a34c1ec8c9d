package app.monetization;

import dh.Unit;

import oh.Function1;

import ph.Lambda;

import yh.Intrinsics;

/**
 * Shared one-argument callback; the argument must be a String or the cast fails. Always returns
 * Unit.
 */
public final class BillingLogger extends Lambda implements Function1 {
    public static final BillingLogger INSTANCE = new BillingLogger();

    @Override
    public final Object invoke(Object value) {
        String message = (String) value;
        Intrinsics.i(message, "it");
        dj.a_2.f("BillingService").a(message);
        return Unit.INSTANCE;
    }

    public BillingLogger() {
        super(1);
    }
}
