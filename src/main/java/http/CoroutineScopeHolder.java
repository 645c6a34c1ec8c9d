package http;

/**
 * Dagger module of the network bindings (OkHttp clients, Retrofit instances, the APIs, the token
 * refresh functions). It holds no state; its users only null-check it.
 */
public final class CoroutineScopeHolder {
}
