/*
 * Builds an Optimal selection from the current server list, preferring the server whose id matches
 * the remote config value.
 */
package app.server

import app.vpn.SelectedServer
import app.vpn.ServerType
import kotlinx.coroutines.flow.first
import session.ServerRepository

class AutoLocationServerUseCase(
    private val serverRepository: ServerRepository
) {

    suspend fun execute(): SelectedServer {
        val servers = serverRepository.observeServers().first()
        val defaultId = serverRepository.getRemoteConfigValue()

        // Ids are compared as strings; with no match the first server is used, and an empty list
        // throws.
        val defaultServer = servers.find { it.id.toString() == defaultId } ?: servers.first()

        return SelectedServer(
            defaultServer,
            ServerType.Optimal,
            2
        )
    }

}
