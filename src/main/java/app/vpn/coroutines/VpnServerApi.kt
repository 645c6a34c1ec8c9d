package app.vpn.coroutines

import app.log.Logger
import app.network.VpnApi
import app.vpn.VpnConfiguration
import remoteconfig.RemoteServer

/**
 * The backend calls the connection screen makes about a server: its OpenVPN configuration for the
 * account's code, and the report that a connection to it failed.
 */
class VpnServerApi(
    private val api: VpnApi,
) {

    /** Asks the backend to connect [code] to the server at [ip] over [protocol] (the server's way). */
    suspend fun getConfigurationsByIp(ip: String, code: String, protocol: String): VpnConfiguration {
        val body = api.connectKey(code, protocol, RemoteServer(ip)).body!!
        return VpnConfiguration(body.config.username, body.config.password, body.config.configFile)
    }

    /** The backend has no endpoint for failed servers: the failure is logged. */
    fun markServerFailed(id: String) {
        Logger.w(IllegalStateException("Connection to server $id failed"))
    }
}
