/*
 * Collects close events for a fragment and pops that fragment's navigation back stack on each
 * Close event.
 */
package vpn.connected.collectors

import androidx.navigation.fragment.findNavController
import com.hq.vpn.presentation.vpn.connected.VpnConnectedDialogFragment
import com.hq.vpn.presentation.vpn.connected.VpnConnectedViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CloseEventCollector(private val flow: Flow<VpnConnectedViewModel.CloseEvent>, private val fragment: VpnConnectedDialogFragment) {
    /**
     * Suspends until the flow completes or the calling coroutine is cancelled, so it needs its own
     * launched coroutine beside other collectors.
     */
    suspend fun collectEvents() {
        flow.collect(object : FlowCollector<VpnConnectedViewModel.CloseEvent> {
            override suspend fun emit(value: VpnConnectedViewModel.CloseEvent) {
                // Any other event value is ignored.
                if (value == VpnConnectedViewModel.CloseEvent.Close) fragment.findNavController().popBackStack()
            }
        })
    }
}
