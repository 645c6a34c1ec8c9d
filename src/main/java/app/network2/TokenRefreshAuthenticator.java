/*
 * OkHttp Authenticator called after an authentication challenge. Under a shared lock it decides
 * whether the failed request can be retried with a fresh bearer token or whether the user must
 * re-authenticate. The decision reads token state from storedTokenProvider, while the header value
 * comes from tokenProvider. Returning a request makes OkHttp retry with it, and returning null
 * stops retrying. Because the lock serializes callers, concurrent failures see one another's
 * refresh rather than each deciding alone.
 */
package app.network2;

import kotlin.Unit;

import kotlin.collections.MapsKt;
import kotlin.collections.MapsKt;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.Authenticator;
import okhttp3.Response;
import okhttp3.Route;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class TokenRefreshAuthenticator implements Authenticator {
    /**
     * Monitor shared by every authenticate call on this instance.
     */
    public final Object lock;
    public final Function0<String> tokenProvider;
    public final Function0<String> storedTokenProvider;
    public final Function1<String, Boolean> tokenValidator;
    public final Function0<Unit> onReauthRequired;

    public TokenRefreshAuthenticator(
            final Function0<String> tokenProvider,
            final Function0<String> storedTokenProvider,
            final Function1<? super String, Boolean> tokenValidator,
            final Function0<Unit> onReauthRequired
    ) {
        super();
        this.lock = new Object();
        this.tokenProvider = tokenProvider;
        this.storedTokenProvider = storedTokenProvider;
        this.tokenValidator = (Function1<String, Boolean>) tokenValidator;
        this.onReauthRequired = onReauthRequired;
    }

    @Override
    @Nullable
    public final Request authenticate(@Nullable final Route route, @NotNull final Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Read before taking the lock, so a token replaced by another thread while this one waited
        // shows up as a difference below.
        final String lastKnownToken = storedTokenProvider.invoke();

        synchronized (lock) {
            final String currentToken = storedTokenProvider.invoke();
            // A retry is attempted when the token is present and has changed since the first read,
            // or passes tokenValidator. A null token falls through to the re-auth
            // callback.
            if (currentToken != null && (!Intrinsics.areEqual(currentToken, lastKnownToken) || tokenValidator.invoke(currentToken).booleanValue())) {
                // Read a third time; a null or empty value here means no retry, without calling
                // onReauthRequired.
                final String token = storedTokenProvider.invoke();
                if (token == null || token.length() == 0) {
                    return null;
                }
                // Copy the failed request, replacing its Authorization header
                final HttpUrl url = response.request().url().newBuilder().build();
                final Request request = response.request();
                final String method = request.method();
                final RequestBody requestBody = request.body();
                final Map tags = request.getTags$okhttp().isEmpty() ? new LinkedHashMap<>() : MapsKt.toMutableMap(request.getTags$okhttp());
                final Headers.Builder headers = request.headers().newBuilder();
                // Removing first leaves exactly one Authorization header on the retry, replacing
                // whatever token the server rejected.
                headers.removeAll("Authorization");
                final StringBuilder sb = new StringBuilder();
                sb.append("Bearer ");
                // For a provider returning xyz the header becomes "Bearer xyz".
                sb.append(tokenProvider.invoke());
                final String value = sb.toString();
                headers.add("Authorization", value);
                final Headers builtHeaders = headers.build();
                final Map immutableTags;
                if (tags.isEmpty()) {
                    immutableTags = MapsKt.emptyMap();
                } else {
                    immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
                }
                return new Request(url, method, builtHeaders, requestBody, immutableTags);
            }
            // Reached when the stored token is null, or unchanged and rejected by tokenValidator;
            // the callback runs while the lock is held, then null ends the retry.
            onReauthRequired.invoke();
        }
        return null;
    }
}
