package app.network;

/**
 * Retrofit service of the second console client (Bearer token from SecondaryHeaderSupplier, same
 * base URL). ServerRepositoryImpl holds it as its v1 API, but no endpoint of it is called in the
 * app, so it declares none.
 */
public interface SecondaryApi {
}
