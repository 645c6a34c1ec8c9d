package app.di.lazy

import app.network.VpnApi
import app.network.model.RefreshRequest
import app.network.response.TokenResponse

/**
 * Failures from the refresh call propagate to the caller.
 */
suspend fun refreshToken(api: VpnApi, refreshToken: String): TokenResponse {
    val body = RefreshRequest(refreshToken)
    return api.refreshToken(body)
}
