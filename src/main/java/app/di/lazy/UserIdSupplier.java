/*
 * Kotlin no-argument function that returns the access token from the AuthStore on each invoke, the
 * same value that TokenSupplier produces.
 */
package app.di.lazy;

import app.prefs.observe.AuthStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserIdSupplier extends Lambda implements Function0 {
    public final AuthStore provider;

    public UserIdSupplier(AuthStore authStore) {
        super(0);
        this.provider = authStore;
    }

    @Override
    public final Object invoke() {
        return this.provider.getAccessToken();
    }
}
