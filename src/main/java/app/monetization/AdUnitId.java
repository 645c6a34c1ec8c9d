/*
 * Returns the same fixed ad unit identifier string on every invocation. The shared INSTANCE holds
 * no other state.
 */
package app.monetization;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AdUnitId extends Lambda implements Function0 {
    public static final AdUnitId INSTANCE = new AdUnitId();

    public AdUnitId() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "ca-app-pub-0000000000000000/0000000000";
    }
}
