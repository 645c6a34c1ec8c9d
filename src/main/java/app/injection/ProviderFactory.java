package app.injection;

import app.di.ComponentProvider;

public final class ProviderFactory {
    /**
     * providerId selects which binding the switching provider yields.
     */
    public static ComponentProvider createProvider(AppComponent appComponent, int providerId) {
        return yg.a_2.a(new AppComponent.SwitchingProvider<>(appComponent, providerId));
    }
}
