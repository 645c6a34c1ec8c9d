package core;

/**
 * Dagger module of the analytics bindings (AnalyticsImpl, its queue, logger and storage, the
 * environment provider). It holds no state; AppComponent only null-checks it before each binding.
 */
public final class AppModule {
}
