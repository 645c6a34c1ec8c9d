/*
 * Dagger provider of the main-thread coroutine dispatcher, written as a static method so it needs
 * no module instance state.
 */
package app.di.lazy;

import app.di.ComponentProvider;
import app.di.UtilModule;
import java.util.Objects;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class MainDispatcherModule implements ComponentProvider {
    /**
     * Provides Dispatchers.Main; a null module throws NullPointerException before the dispatcher
     * is read.
     */
    public static CoroutineDispatcher provideMainDispatcher(UtilModule utilModule) {
        // The module is only null-checked, never read.
        Objects.requireNonNull(utilModule);
        CoroutineDispatcher dispatcher = Dispatchers.getMain();
        // Dagger's guard on a non-@Nullable provider's result.
        Objects.requireNonNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
        return dispatcher;
    }
}
