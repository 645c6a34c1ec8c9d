package app.di;

/**
 * Dagger module of the coroutine dispatchers (main, IO, default: see app.di.lazy). It holds no
 * state; the provider methods only null-check it.
 */
public final class UtilModule {
}
