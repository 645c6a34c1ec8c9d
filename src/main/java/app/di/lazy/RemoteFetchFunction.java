/*
 * Re-authenticates synchronously and stores the tokens it gets back. invoke blocks the calling
 * thread in runBlocking while ReAuthContinuation uses the device id provider, AuthStore and VpnApi
 * to produce an ApiResponse. The response body is read as a TokenResponse, and both the access
 * token and the refresh token are written to the same AuthStore. Failure is never reported to the
 * caller, who always receives Unit.
 */
package app.di.lazy;

import kotlin.ResultKt;
import http.CoroutineScopeHolder;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import app.network.VpnApi;
import app.network.model.TokenResponse;
import app.network.response.ApiResponse;
import app.prefs.observe.AuthStore;
import com.google.gson.Gson;
import app.system.DeviceIdProvider;
import java.util.Objects;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RemoteFetchFunction extends Lambda implements Function0 {
    public final CoroutineScopeHolder scope;
    public final DeviceIdProvider remoteSource;
    public final VpnApi repository;
    public final AuthStore session;

    public RemoteFetchFunction(CoroutineScopeHolder scopeHolder, DeviceIdProvider deviceIdProvider, VpnApi vpnApi, AuthStore authStore, Gson gson) {
        super(0);
        this.scope = scopeHolder;
        this.remoteSource = deviceIdProvider;
        this.repository = vpnApi;
        this.session = authStore;
    }

    @Override
    public final Object invoke() {
        CoroutineScopeHolder scopeHolder = this.scope;
        DeviceIdProvider deviceIdProvider = this.remoteSource;
        VpnApi vpnApi = this.repository;
        AuthStore store = this.session;
        Objects.requireNonNull(scopeHolder);
        Object obj = null;
        Object result;
        try {
            // Any exception from the coroutine is caught and wrapped as a Result.Failure instead
            // of propagating.
            result = (ApiResponse) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ReAuthContinuation(deviceIdProvider, store, vpnApi, null));
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // A failure becomes a null response, so the token steps below run with null; a successful
        // response with a null body ends up the same way.
        ApiResponse response = (ApiResponse) (result instanceof Result.Failure ? null : result);

        if (response != null) {
            obj = (TokenResponse) response.getBody();
        }
        TokenResponse tokenResponse = (TokenResponse) obj;

        AuthStore store2 = this.session;
        // Both saves run even on failure, and in that case each receives null.
        store2.saveAccessToken(tokenResponse != null ? tokenResponse.getAccessToken() : null);
        AuthStore store3 = this.session;
        store3.saveRefreshToken(tokenResponse != null ? tokenResponse.getRefreshToken() : null);
        return Unit.INSTANCE;
    }
}
