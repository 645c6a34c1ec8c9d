/*
 * Ends the connected screen by sending a disconnect action, then a close event.
 */
package vpn.connected.collectors

import com.hq.vpn.presentation.vpn.connected.VpnConnectedViewModel

class CloseActionCoroutine(private val viewModel: VpnConnectedViewModel) {
    suspend fun run() {
        // An expired session skips the disconnect and only closes.
        if (!viewModel.state.value.expired) viewModel.connectionActions.send(VpnConnectedViewModel.ConnectionState.Disconnected)
        viewModel.closeEvents.send(VpnConnectedViewModel.CloseEvent.Close)
    }
}
