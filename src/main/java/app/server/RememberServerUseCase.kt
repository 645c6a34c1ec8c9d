/*
 * Stores the user's chosen server, tagged Optimal or Normal, then clears the cache for the
 * selected-server key.
 */
package app.server

import app.data.ServerRepositoryImpl
import app.vpn.SelectedServer
import app.vpn.ServerType
import app.vpn.StorageKey
import app.vpn.VpnServer
import session.ServerGateway

class RememberServerUseCase(
    private val serverRepository: ServerGateway
) {
    suspend fun execute(
        server: VpnServer?,
        optimal: Boolean
    ) {
        // A null server saves null as the selected server.
        val selectedServer = server?.let {
            SelectedServer(
                it,
                if (optimal) ServerType.Optimal else ServerType.Normal,
                2
            )
        }
        (serverRepository as ServerRepositoryImpl).apply {
            saveSelectedServer(selectedServer)
            clearCache(StorageKey.SelectedServer)
        }
    }
}
