package app.di.lazy

import app.network.VpnApi
import app.network.model.ActivationRequest
import app.network.model.DeviceInfo
import app.network.model.DeviceWrapperRequest
import app.network.response.TokenResponse
import app.prefs.observe.AuthStore
import app.system.DeviceIdProvider

suspend fun reAuth(tokenProvider: DeviceIdProvider, storage: AuthStore, api: VpnApi): TokenResponse? {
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
