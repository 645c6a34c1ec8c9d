/*
 * Refreshes tokens synchronously from the refresh token string passed to invoke and reports
 * whether this worked. The string goes with VpnApi into RefreshTokenContinuation, which runs under
 * runBlocking, so the caller's thread waits for the result.
 */
package app.di.lazy;

import kotlin.ResultKt;
import http.CoroutineScopeHolder;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import app.network.VpnApi;
import app.network.model.TokenResponse;
import app.prefs.observe.AuthStore;
import java.util.Objects;
import kotlin.Result;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TokenRefreshFunction extends Lambda implements Function1 {
    public final CoroutineScopeHolder scope;
    public final VpnApi repository;
    public final AuthStore session;

    public TokenRefreshFunction(CoroutineScopeHolder scope, VpnApi repository, AuthStore authStore) {
        super(1);
        this.scope = scope;
        this.repository = repository;
        this.session = authStore;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        CoroutineScopeHolder scopeHolder = this.scope;
        VpnApi vpnApi = this.repository;
        AuthStore store = this.session;
        Objects.requireNonNull(scopeHolder);
        Object result;
        try {
            // Any exception from the request is caught and turned into a Result.Failure, which the
            // next step maps to null.
            result = (TokenResponse) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new RefreshTokenContinuation(vpnApi, str, null));
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }

        if (result instanceof Result.Failure) {
            result = null;
        }

        TokenResponse tokenResponse = (TokenResponse) result;
        boolean refreshed = false;
        // Tokens are saved only for a non-null response. On failure the stored tokens stay as they
        // were and false is returned.
        if (tokenResponse != null) {
            store.saveAccessToken(tokenResponse.getAccessToken());
            store.saveRefreshToken(tokenResponse.getRefreshToken());
            refreshed = true;
        }
        return Boolean.valueOf(refreshed);
    }
}
