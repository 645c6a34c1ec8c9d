/*
 * Fetches the selected server, maps it to its UI form and, if it changed, stores it in the
 * selected-server state and the report state. When the controller and the connection state flow
 * agree, both connected or both disconnected, it also marks the start source as a server change
 * and starts the VPN for the new server.
 */
package app.vpn.coroutines

import app.ui2.ServerMapper
import app.vpn.SelectedServer
import com.hq.vpn.presentation.vpn.VpnViewModel

internal class UpdateSelectedServerTask(
    private val model: VpnViewModel,
) {

    suspend fun run() {
        // A failed fetch is reported and ends the task, and a null result also returns early.
        val selected = runCatching {
            model.serverSource.execute()
        }.onFailure { error ->
            model.errorReporter.report(error)
        }.getOrNull() ?: return
        updateSelectedServer(selected)
    }

    private suspend fun updateSelectedServer(selected: SelectedServer) {
        val serverUI = ServerMapper.map(selected, model.mappingContext)

        // Equal mapped values mean nothing changed, so no state is touched and no reconnect
        // happens.
        if (model.selectedServer.value == serverUI) {
            return
        }

        val isConnectedToAutoserver = model.vpnController.isConnected() &&
                model.connectionStateFlow.value == VpnState.Connected

        val isConnectedToManualServer = !model.vpnController.isConnected() &&
                model.connectionStateFlow.value == VpnState.Disconnected

        // With no earlier selection, or when the controller and the state flow disagree, only the
        // state is updated and nothing restarts.
        if (model.selectedServer.value == null || !isConnectedToAutoserver && !isConnectedToManualServer) {
            model.selectedServerState.value = serverUI
            model.reportState.value?.let { report -> model.reportState.value = report.copy(server = serverUI) }
        } else {
            model.selectedServerState.value = serverUI
            model.reportState.value?.let { report -> model.reportState.value = report.copy(server = serverUI) }
            model.startSource = VpnViewModel.StartSource.ServerChange
            model.wasConnected = false

            // A disconnected controller goes through the requirement checks, while a connected one
            // is stopped first and then started again.
            if (isConnectedToManualServer) {
                model.startVpnAfterCheckRequirements()
            } else {
                if (model.vpnController.isConnected()) {
                    model.vpnController.stopVpn()
                }
                model.startVpn()
            }
        }
        val status = selected.selectionType
        if (status == 4 && status == 3) {
            model.effectChannel.send(VpnViewModel.Effect.ShowPaywall)
        }
    }

}
