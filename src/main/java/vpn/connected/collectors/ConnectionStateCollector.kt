/*
 * Collects connection states for the connected fragment and matches each one against the three
 * known states, but no branch acts on it.
 */
package vpn.connected.collectors

import com.hq.vpn.presentation.vpn.connected.VpnConnectedDialogFragment
import com.hq.vpn.presentation.vpn.connected.VpnConnectedViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConnectionStateCollector(private val flow: Flow<VpnConnectedViewModel.ConnectionState>, private val fragment: VpnConnectedDialogFragment) {
    /**
     * Suspends until the flow completes or the calling coroutine is cancelled, so it needs its own
     * launched coroutine.
     */
    suspend fun collectConnectionState() {
        flow.collect(object : FlowCollector<VpnConnectedViewModel.ConnectionState> {
            override suspend fun emit(value: VpnConnectedViewModel.ConnectionState) {
                // None of the states changes the view.
                when (value) {
                    // Each state has its own empty branch, so giving one state view behaviour
                    // means filling only that branch.
                    VpnConnectedViewModel.ConnectionState.Connected -> {}
                    VpnConnectedViewModel.ConnectionState.Connecting -> {}
                    VpnConnectedViewModel.ConnectionState.Disconnected -> {}
                }
            }
        })
    }
}
