/*
 * Makes a lazily created, cached provider for an id, backed by the component's switching provider.
 */
package app.injection;

import javax.inject.Provider;

public final class ProviderFactory {
    public static Provider createProvider(AppComponent appComponent, int providerId) {
        return dagger.internal.DoubleCheck.provider(new AppComponent.SwitchingProvider<>(appComponent, providerId));
    }
}
