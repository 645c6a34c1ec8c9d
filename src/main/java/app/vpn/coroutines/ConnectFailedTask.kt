/*
 * Reports the selected server as failed to the server API, ignoring any error, including when no
 * server is selected.
 */
package app.vpn.coroutines

import com.hq.vpn.presentation.vpn.VpnViewModel

internal class ConnectFailedTask(
    private val viewModel: VpnViewModel,
) {

    suspend fun run() {
        runCatching {
            val id = viewModel.selectedServer.value!!.id
            viewModel.vpnServerApi.markServerFailed(id)
        }
    }

}
