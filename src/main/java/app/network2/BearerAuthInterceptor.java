/*
 * OkHttp interceptor that adds "Bearer <token>" authorization when the provider has a token,
 * always asks for JSON, and forwards the request. It then buffers the response body text and
 * returns a response wrapping it.
 */
package app.network2;

import java.util.Arrays;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import okhttp3.internal.http.RealInterceptorChain;

import kotlin.jvm.internal.Intrinsics;

public final class BearerAuthInterceptor implements Interceptor {
    public final Function0<String> tokenProvider;

    public BearerAuthInterceptor(@NotNull Function0<String> tokenProvider) {
        super();
        this.tokenProvider = tokenProvider;
    }

    @Override
    @NotNull
    public final Response intercept(@NotNull final Interceptor.Chain chain) throws java.io.IOException {
        final RealInterceptorChain realChain = (RealInterceptorChain) chain;
        final Request request = realChain.request();

        Request.Builder builder = new Request.Builder(request);
        // The provider is called twice, once for this null check and again for the header, so both
        // calls should return the same token; when the first returns null the request goes out
        // without Authorization.
        if (tokenProvider.invoke() != null) {
            String string = String.format("%s %s", Arrays.copyOf(new Object[]{"Bearer", tokenProvider.invoke()}, 2));
            Intrinsics.checkNotNullExpressionValue(string, "format(format, *args)");
            builder.addHeader("Authorization", string);
        }
        // Added regardless of the token; addHeader appends, so an existing Accept value stays
        // alongside this one.
        builder.addHeader("Accept", "application/json");
        final Response response = realChain.proceed(builder.build());

        final ResponseBody body = response.body();
        // Reading string() consumes the body; the text is wrapped again with its media type, and a
        // missing body fails the null check.
        final String contentType = body != null ? body.string() : null;
        final MediaType bodyMediaType = body != null ? body.contentType() : null;
        final Response.Builder responseBuilder = new Response.Builder(response);
        Intrinsics.checkNotNull(contentType);
        responseBuilder.body(ResponseBody.Companion.create(contentType, bodyMediaType));

        return responseBuilder.build();
    }
}
