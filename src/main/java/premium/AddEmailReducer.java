/*
 * Reducer returning a copy of the given PremiumUiState with email replaced by the captured string:
 * mask 119 clears only the email bit 8. A null email fails the copy's check.
 */
package premium;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class AddEmailReducer extends Lambda implements Function1 {
    public final String email;

    public AddEmailReducer(String str) {
        super(1);
        this.email = str;
    }

    @Override
    public final Object invoke(Object obj) {
        PremiumUiState premiumUiState = (PremiumUiState) obj;
        Intrinsics.checkNotNullParameter(premiumUiState, "it");
        return PremiumUiState.copy$default(premiumUiState, null, null, false, this.email, false, false, null, 119);
    }
}
