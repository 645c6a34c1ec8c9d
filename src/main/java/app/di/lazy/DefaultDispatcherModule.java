/*
 * Dagger-style provider method that hands out the shared Dispatchers.Default coroutine dispatcher.
 * The UtilModule argument is only null-checked, and a null dispatcher would fail with the
 * @Provides error message.
 */
package app.di.lazy;

import app.di.UtilModule;
import app.di.ComponentProvider;
import java.util.Objects;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DefaultDispatcherModule implements ComponentProvider {
    public static CoroutineDispatcher provideDefaultDispatcher(UtilModule pluginHelpers) {
        Objects.requireNonNull(pluginHelpers);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        Objects.requireNonNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
        return dispatcher;
    }
}
