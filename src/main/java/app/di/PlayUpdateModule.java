package app.di;

/**
 * Dagger module of the Gson binding. It holds no state; AppComponent only null-checks it.
 */
public final class PlayUpdateModule {
}
