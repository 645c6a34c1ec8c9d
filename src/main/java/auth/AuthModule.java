package auth;

/**
 * Dagger module of the application coroutine scope (a supervisor job on the main dispatcher). It
 * holds no state; AppComponent only null-checks it.
 */
public final class AuthModule {
}
