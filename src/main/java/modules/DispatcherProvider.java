package modules;

import app.di.UtilModule;
import app.di.lazy.DefaultDispatcherModule;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger's provider factory for the default dispatcher of UtilModule, under the name the
 * view-model factory calls it by: the dispatcher the use cases compute on.
 */
public final class DispatcherProvider {
    private DispatcherProvider() {
    }

    public static CoroutineDispatcher provide(UtilModule module) {
        return DefaultDispatcherModule.provideDefaultDispatcher(module);
    }
}
