package app.vpn.coroutines

import app.data.ConfigurationRepositoryImpl
import app.data.GetConfigurationCall
import app.log.Logger
import app.vpn.VpnConfiguration

/**
 * The backend calls the connection screen makes about a server: its OpenVPN configuration for the
 * account's code, and the report that a connection to it failed.
 */
class VpnServerApi(
    private val repository: ConfigurationRepositoryImpl,
) {

    /** Asks the backend to connect [code] to the server at [ip] over [protocol] (the server's way). */
    suspend fun getConfigurationsByIp(ip: String, code: String, protocol: String): VpnConfiguration =
        GetConfigurationCall(repository, code, protocol, ip)()

    /** The backend has no endpoint for failed servers: the failure is logged. */
    fun markServerFailed(id: String) {
        Logger.w(IllegalStateException("Connection to server $id failed"))
    }
}
