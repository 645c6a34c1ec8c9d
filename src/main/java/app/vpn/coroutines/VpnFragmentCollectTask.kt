/*
 * Collects a flow of connection states and, for each state, updates the VPN fragment's main button
 * and its tap-to-connect hint. The class is itself a suspending function of a CoroutineScope, so
 * it can be passed straight to launch. Invoking it runs the collection, which lasts until the flow
 * completes or the coroutine is cancelled.
 */
package app.vpn.coroutines

import androidx.core.view.isVisible
import binding.VpnFragmentBinding as VpnBinding
import com.hq.vpn.presentation.vpn.MainButtonView
import com.hq.vpn.presentation.vpn.VpnFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

internal class VpnFragmentCollectTask(
    private val flow: Flow<VpnState>,
    private val fragment: VpnFragment,
) : suspend (CoroutineScope) -> Unit {

    /** VpnFragment launches it with the coroutine's completion (null) second. */
    constructor(flow: Flow<VpnState>, completion: Continuation<*>?, fragment: VpnFragment) : this(flow, fragment)

    /**
     * The scope argument is unused, so collection runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        flow.collect(ConnectionStateCollector(fragment))
    }

    /**
     * Maps each state to a button state, a lock flag and an animation flag.
     */
    class ConnectionStateCollector(
        private val fragment: VpnFragment,
    ) : FlowCollector<VpnState> {

        override suspend fun emit(value: VpnState) {
            // The binding must be non-null on every emission, so an emission after the view is
            // gone throws here.
            val binding = fragment.binding!! as VpnBinding
            // The hint is visible only in the Disconnected state.
            binding.tvTapToConnect.isVisible = value == VpnState.Disconnected

            when (value) {
                VpnState.Connected -> binding.btnVpn.apply {
                    state = MainButtonView.ButtonState.Activated
                    isLocked = false
                    isAnimated = true
                }

                VpnState.Disconnected -> binding.btnVpn.apply {
                    state = MainButtonView.ButtonState.Deactivated
                    isLocked = false
                    isAnimated = false
                }

                // Prepare and Reconnecting show activating but locked, unlike Connecting, which
                // stays unlocked.
                VpnState.Prepare, VpnState.Reconnecting -> binding.btnVpn.apply {
                    state = MainButtonView.ButtonState.Activating
                    isLocked = true
                    isAnimated = true
                }

                VpnState.Connecting -> binding.btnVpn.apply {
                    state = MainButtonView.ButtonState.Activating
                    isLocked = false
                    isAnimated = true
                }

                // Disconnecting locks the button while it animates toward deactivated.
                VpnState.Disconnecting -> binding.btnVpn.apply {
                    state = MainButtonView.ButtonState.Deactivating
                    isLocked = true
                    isAnimated = true
                }

                else -> {
                    // do nothing
                }
            }
        }
    }

}
