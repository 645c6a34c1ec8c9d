/*
 * Downloads the server list through the repository's API with retries and returns only the entries
 * tagged "openvpn" or "vpnresellers".
 */
package app.data

import app.retry.retryIODefault
import api.ServerDto

class FetchOpenVpnServers(private val vpnRepo: ServerRepositoryImpl) {

    suspend fun run(): List<ServerDto> {
        val response = retryIODefault { vpnRepo.vpnV2Api.listServers() }
        // A missing body throws NullPointerException here, which UpdateServersTask catches.
        val servers = response.body!!.items

        // Keeps only the servers tagged for OpenVPN
        return servers.filter { server ->
            server.tags.contains("openvpn") ||
                    server.tags.contains("vpnresellers")
        }
    }
}
