/*
 * Kotlin no-argument function that reads the refresh token from the AuthStore it was built with,
 * asking the store again on every invoke instead of caching the value.
 */
package app.di.lazy;

import app.prefs.observe.AuthStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfigSupplier extends Lambda implements Function0 {
    public final AuthStore provider;

    public ConfigSupplier(AuthStore authStore) {
        super(0);
        this.provider = authStore;
    }

    @Override
    public final Object invoke() {
        return this.provider.getRefreshToken();
    }
}
