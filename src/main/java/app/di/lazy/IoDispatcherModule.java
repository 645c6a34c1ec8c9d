/*
 * Dagger-style provider method that hands out the shared Dispatchers.IO coroutine dispatcher. The
 * UtilModule argument is only null-checked, and a null dispatcher fails with the @Provides
 * message.
 */
package app.di.lazy;

import app.di.UtilModule;
import app.di.ComponentProvider;
import java.util.Objects;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoDispatcherModule implements ComponentProvider {
    public static CoroutineDispatcher provideIoDispatcher(UtilModule pluginHelpers) {
        Objects.requireNonNull(pluginHelpers);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Objects.requireNonNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
        return dispatcher;
    }
}
