/*
 * OkHttp interceptor that adds an Authorization header of the form "Token <value>" and an Accept:
 * application/json header to each request, then forwards it. It buffers the response body and
 * returns a response carrying that buffered copy. A null tokenHolder is rejected at construction.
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

public final class AuthTokenInterceptor implements Interceptor {
    public final Function0<String> tokenProvider;

    public AuthTokenInterceptor(@NotNull Function0<String> tokenHolder) {
        Intrinsics.checkNotNullParameter(tokenHolder, "tokenHolder");
        this.tokenProvider = tokenHolder;
    }

    @Override
    @NotNull
    public final Response intercept(@NotNull final Interceptor.Chain chain) throws java.io.IOException {
        final RealInterceptorChain realChain = (RealInterceptorChain) chain;
        final Request request = realChain.request();

        Request.Builder builder = new Request.Builder(request);
        // For a provider returning abc the header value is "Token abc"; a null result is formatted
        // as the text null.
        String string = String.format("%s %s", Arrays.copyOf(new Object[]{"Token", tokenProvider.invoke()}, 2));
        Intrinsics.checkNotNullExpressionValue(string, "format(format, *args)");
        builder.addHeader("Authorization", string);
        builder.addHeader("Accept", "application/json");
        final Response response = realChain.proceed(builder.build());

        final ResponseBody body = response.body();
        // string() consumes the body, so the text is rewrapped with the original media type; a
        // missing body makes the null check below throw.
        final String contentType = body != null ? body.string() : null;
        final MediaType bodyMediaType = body != null ? body.contentType() : null;

        final Response.Builder responseBuilder = new Response.Builder(response);
        Intrinsics.checkNotNull(contentType);
        responseBuilder.body(ResponseBody.Companion.create(contentType, bodyMediaType));

        return responseBuilder.build();
    }
}
