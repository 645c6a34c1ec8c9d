/*
 * Stateless reducer, shared through INSTANCE, that turns any RecoveryState into a copy with
 * loading set to true.
 */
package app.recovery;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingStateReducer extends Lambda implements Function1 {

    public static final LoadingStateReducer INSTANCE = new LoadingStateReducer();

    public LoadingStateReducer() {
        super(1);
    }

    @Override
    public final Object invoke(Object state) {
        RecoveryState recoveryState = (RecoveryState) state;
        Intrinsics.checkNotNullParameter(recoveryState, "it");
        // Mask 14 is 2|4|8, so isSuccessful, email and error come from the old state and only
        // loading takes the argument true; the null arguments are ignored.
        return RecoveryState.copyState(recoveryState, true, null, null, null, 14);
    }
}
