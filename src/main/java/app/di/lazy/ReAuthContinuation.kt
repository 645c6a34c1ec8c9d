package app.di.lazy

import app.network.VpnApi
import app.network.model.ActivationRequest
import app.network.model.DeviceInfo
import app.network.model.DeviceWrapperRequest
import app.network.model.TokenResponse
import app.network.response.ApiResponse
import app.prefs.observe.AuthStore
import app.system.DeviceIdProvider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun reAuth(tokenProvider: DeviceIdProvider, storage: AuthStore, api: VpnApi): ApiResponse<TokenResponse>? {
    val info = DeviceInfo(tokenProvider.getDeviceId())
    val key = storage.getKey()
    if(key != null) {
        val keyToken = runCatching {
            api.obtainKeyToken(ActivationRequest(key, info))
        }

        val onFailure = keyToken.isFailure
        if(onFailure) {
            // A rejected key is cleared, so later calls go straight to the device token.
            storage.saveKey(null)
        }

        if(!onFailure) {
            return keyToken.getOrNull()
        }
    }

    // Without a key, or after the key was rejected, fall back to a device token.
    return api.obtainDeviceToken(DeviceWrapperRequest(info))
}

/**
 * The coroutine body that RemoteFetchFunction hands to runBlocking: runs [reAuth] with the given
 * collaborators. completion is the continuation slot the Java caller passes (always null); it is
 * not used.
 */
class ReAuthContinuation(
    private val tokenProvider: DeviceIdProvider,
    private val storage: AuthStore,
    private val api: VpnApi,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> ApiResponse<TokenResponse>? {
    override suspend fun invoke(scope: CoroutineScope): ApiResponse<TokenResponse>? =
        reAuth(tokenProvider, storage, api)
}
