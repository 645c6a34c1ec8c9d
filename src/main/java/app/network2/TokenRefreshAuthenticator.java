package app.network2;

import dh.Unit;

import eh.p_2;
import eh.u_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import ki.b0_2;
import ki.b_2;
import ki.c0_2;
import ki.f0_2;
import ki.r_2;
import ki.s_2;
import ki.y;

import oh.Function0;
import oh.l_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import yh.Intrinsics;

/**
 * Handles a failed response by building a retry with a fresh Bearer token, or by firing
 * onReauthRequired, one thread at a time.
 */
public final class TokenRefreshAuthenticator implements b_2 {
    public final Object lock;
    public final Function0<String> tokenProvider;
    public final Function0<String> storedTokenProvider;
    public final l_2<String, Boolean> tokenValidator;
    public final Function0<Unit> onReauthRequired;

    public TokenRefreshAuthenticator(
            final Function0<String> tokenProvider,
            final Function0<String> storedTokenProvider,
            final l_2<? super String, Boolean> tokenValidator,
            final Function0<Unit> onReauthRequired
    ) {
        super();
        this.lock = new Object();
        this.tokenProvider = tokenProvider;
        this.storedTokenProvider = storedTokenProvider;
        this.tokenValidator = (l_2<String, Boolean>) tokenValidator;
        this.onReauthRequired = onReauthRequired;
    }

    @Override
    @Nullable
    public final y b(@Nullable final f0_2 route, @NotNull final c0_2 response) {
        Intrinsics.i(response, "response");
        // This read happens before the lock is taken. A thread that waited while another replaced
        // the stored token sees a different value and retries instead of re-authing.
        final String lastKnownToken = storedTokenProvider.invoke();

        synchronized (lock) {
            final String currentToken = storedTokenProvider.invoke();
            // A retry is attempted when the token is null, has changed since the first read, or
            // passes tokenValidator. A null token then returns null below without the re-auth
            // callback.
            if (currentToken == null || !Intrinsics.b(currentToken, lastKnownToken) || tokenValidator.i(currentToken).booleanValue()) {
                final String token = storedTokenProvider.invoke();
                // A third read. A null or empty token means no retry request is built.
                if (token == null || token.length() == 0) {
                    return null;
                }
                // Copy the failed request, replacing its Authorization header
                final s_2 url = response.a_5.b.f().a();
                final y request = response.a_5;
                final String method = request.c;
                final b0_2 requestBody = request.e_4;
                final Map tags = request.f.isEmpty() ? new LinkedHashMap<>() : u_2.x(request.f);
                final r_2.a_2 headers = request.d.e();
                // The old Authorization header is removed first, so the retry carries exactly one.
                headers.d("Authorization");
                final StringBuilder sb = new StringBuilder();
                sb.append("Bearer ");
                // The value comes from tokenProvider, not storedTokenProvider, e.g. "Bearer xyz".
                sb.append(tokenProvider.invoke());
                final String value = sb.toString();
                headers.a("Authorization", value);
                final r_2 builtHeaders = headers.c();
                final Map immutableTags;
                if (tags.isEmpty()) {
                    immutableTags = p_2.a;
                } else {
                    immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
                }
                return new y(url, method, builtHeaders, requestBody, immutableTags);
            }
            // Runs under the lock, so callbacks never overlap. Null is returned afterwards.
            onReauthRequired.invoke();
        }
        return null;
    }
}
