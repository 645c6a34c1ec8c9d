/*
 * Builds an OkHttp client with default settings each time it is invoked. LocaleManager hands the
 * shared INSTANCE to a Kotlin lazy, so each manager creates at most one client, on first access.
 */
package app.l10n;

import okhttp3.OkHttpClient;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class HttpClientFactory extends Lambda implements Function0 {
    public static final HttpClientFactory INSTANCE = new HttpClientFactory();

    public HttpClientFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        final OkHttpClient httpClient = new OkHttpClient(builder);
         return httpClient;
     }
}
