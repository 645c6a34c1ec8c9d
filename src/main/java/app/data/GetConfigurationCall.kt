/*
 * Builds a VpnConfiguration by calling the repository's vpnV2Api with app version, platform and
 * locale.
 */
package app.data

import app.vpn.VpnConfiguration
import remoteconfig.RemoteServer

class GetConfigurationCall(
    private val repository: ConfigurationRepositoryImpl,
    private val appVersion: String,
    private val platform: String,
    private val locale: String,
) {

    suspend operator fun invoke(): VpnConfiguration {
        val result =
            repository.vpnV2Api.connectKey(appVersion, platform, RemoteServer(locale))

        // A missing body throws NullPointerException instead of yielding a partial configuration.
        val body = result.body!!

        // Username, password and config file are copied straight from the response's config
        // object, in that order.
        return VpnConfiguration(
            body.config.username,
            body.config.password,
            body.config.configFile,
        )
    }
}
