/*
 * Singleton reducer with the same effect as ClearErrorReducer: mask 95 clears only bit 32, so the
 * copy has buying false while loading, error and every other field keep their values.
 */
package premium;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class ClearLoadingReducer extends Lambda implements Function1 {
    public static final ClearLoadingReducer INSTANCE = new ClearLoadingReducer();

    public ClearLoadingReducer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        PremiumUiState premiumUiState = (PremiumUiState) obj;
        Intrinsics.checkNotNullParameter(premiumUiState, "it");
        return PremiumUiState.copy$default(premiumUiState, null, null, false, null, false, false, null, 95);
    }
}
