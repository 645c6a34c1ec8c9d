/*
 * Kotlin no-argument function that returns the access token currently held in the AuthStore, read
 * from the store on every invoke.
 */
package app.di.lazy;

import app.prefs.observe.AuthStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TokenSupplier extends Lambda implements Function0 {
    public final AuthStore provider;

    public TokenSupplier(AuthStore authStore) {
        super(0);
        this.provider = authStore;
    }

    @Override
    public final Object invoke() {
        return this.provider.getAccessToken();
    }
}
