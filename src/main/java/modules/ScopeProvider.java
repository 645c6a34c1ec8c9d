package modules;

import app.di.UtilModule;
import app.di.lazy.IoDispatcherModule;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger's provider factory for the IO dispatcher of UtilModule, under the name the view-model
 * factory calls it by: the dispatcher the repositories run their disk and network work on.
 */
public final class ScopeProvider {
    private ScopeProvider() {
    }

    public static CoroutineDispatcher provide(UtilModule module) {
        return IoDispatcherModule.provideIoDispatcher(module);
    }
}
