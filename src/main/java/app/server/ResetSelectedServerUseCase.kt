package app.server

import app.data.ServerRepositoryImpl
import app.vpn.SelectedServer
import app.vpn.ServerType
import app.vpn.StorageKey
import kotlinx.coroutines.flow.first
import session.ServerGateway

class ResetSelectedServerUseCase(
    private val serverRepository: ServerGateway
) {
    suspend fun execute() {
        (serverRepository as ServerRepositoryImpl).apply {
            // Only the current server list is read, not later updates.
            val servers = observeServers().first()
            val smartServerId = getRemoteConfigValue()
            // Ids are compared as strings. If no server matches the config value, the first
            // server in the list is used; with no servers, nothing is changed.
            val smartServer = servers.firstOrNull {
                it.id.toString() == smartServerId
            } ?: servers.firstOrNull() ?: return
            saveSelectedServer(SelectedServer(smartServer, ServerType.Optimal, 1))
            clearCache(StorageKey.SelectedServer)
        }
    }
}
