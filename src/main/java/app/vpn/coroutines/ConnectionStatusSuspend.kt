/*
 * Publishes a new connection status by assigning it to the view model's connectionStatus value.
 */
package app.vpn.coroutines

import models.ConnectionStatus
import com.hq.vpn.presentation.vpn.VpnViewModel

suspend fun VpnViewModel.changeConnectionStatus(status: ConnectionStatus) {
    connectionStatus.value = status
}
