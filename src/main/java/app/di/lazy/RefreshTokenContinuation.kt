package app.di.lazy

import app.network.VpnApi
import app.network.model.RefreshRequest
import app.network.model.TokenResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Failures from the refresh call propagate to the caller.
 */
suspend fun refreshToken(api: VpnApi, refreshToken: String): TokenResponse {
    val body = RefreshRequest(refreshToken)
    return api.refreshToken(body)
}

/**
 * The coroutine body that TokenRefreshFunction hands to runBlocking: runs [refreshToken] with the
 * given API and refresh token. completion is the continuation slot the Java caller passes (always
 * null); it is not used.
 */
class RefreshTokenContinuation(
    private val api: VpnApi,
    private val refreshToken: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> TokenResponse {
    override suspend fun invoke(scope: CoroutineScope): TokenResponse = refreshToken(api, refreshToken)
}
