/*
 * OkHttp interceptor that rebuilds each outgoing request with an Accept-Language header taken from
 * the supplied provider and passes it down the chain. It then buffers the response body into
 * memory and returns a copy of the response that wraps the buffered text. The provider is called
 * once per request.
 */
package app.network2;

import kotlin.collections.MapsKt;
import kotlin.collections.MapsKt;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.MediaType;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import okhttp3.internal.http.RealInterceptorChain;

import kotlin.jvm.internal.Intrinsics;

public final class AcceptLanguageInterceptor implements Interceptor {
    public final Function0<String> localeProvider;

    public AcceptLanguageInterceptor(@NotNull Function0<String> localeProvider) {
        super();
        this.localeProvider = localeProvider;
    }

    @Override
    @NotNull
    public final Response intercept(@NotNull final Interceptor.Chain chain) throws java.io.IOException {
        // The cast assumes OkHttp's own chain implementation; any other Interceptor.Chain makes it
        // throw ClassCastException.
        final RealInterceptorChain realChain = (RealInterceptorChain) chain;
        final Request request = realChain.request();

        // Copy the request, adding an Accept-Language header to its headers
        final HttpUrl url = request.url();
        final String method = request.method();
        final RequestBody requestBody = request.body();
        // Tags are copied into a mutable map so the rebuilt request carries the same tag entries
        // as the original.
        final Map tags = request.getTags$okhttp().isEmpty() ? new LinkedHashMap<>() : MapsKt.toMutableMap(request.getTags$okhttp());
        final Headers.Builder headers = request.headers().newBuilder();
        // add appends rather than replaces, so a request that already has Accept-Language ends up
        // with two values.
        headers.add("Accept-Language", localeProvider.invoke());
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        final Headers builtHeaders = headers.build();
        final Map immutableTags;
        // An empty tag map becomes the shared empty map; otherwise a read-only copy is handed to
        // the new Request.
        if (tags.isEmpty()) {
            immutableTags = MapsKt.emptyMap();
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
        }

        final Response response = realChain.proceed(new Request(url, method, builtHeaders, requestBody, immutableTags));
        final ResponseBody body = response.body();
        // Despite its name, contentType holds the full body text. string() reads and consumes the
        // body, so a new body must be built from that text before the response can be returned.
        final String contentType = body != null ? body.string() : null;
        final MediaType bodyMediaType = body != null ? body.contentType() : null;

        final Response.Builder responseBuilder = new Response.Builder(response);
        // A response with no body leaves contentType null and this check throws, so only responses
        // with bodies pass through.
        Intrinsics.checkNotNull(contentType);
        responseBuilder.body(ResponseBody.Companion.create(contentType, bodyMediaType));
        return responseBuilder.build();
    }
}
