/*
 * Turns each Finish command from the view model's command flow into a ShowToast effect. Invoking
 * the collector with any scope collects the flow through CloseEventHandler, which ignores other
 * commands and hands a Finish to CloseEventSender.
 */
package vpn.gottime.flow

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import androidx.lifecycle.viewModelScope
import com.hq.vpn.presentation.vpn.time.got.VpnGotTimeDialogFragment
import com.hq.vpn.presentation.vpn.time.got.VpnGotTimeViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class CloseEventCollector(
    private val flow: Flow<VpnGotTimeViewModel.Command>,
    completion: Continuation<*>?,
    private val fragment: VpnGotTimeDialogFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collect(flow, fragment)

    suspend fun collect(
        flow: Flow<VpnGotTimeViewModel.Command>,
        fragment: VpnGotTimeDialogFragment
    ) {
        flow.collect(CloseEventHandler(fragment))
    }

    class CloseEventHandler(private val fragment: VpnGotTimeDialogFragment) : FlowCollector<VpnGotTimeViewModel.Command> {
        override suspend fun emit(value: VpnGotTimeViewModel.Command) {
            if (value == VpnGotTimeViewModel.Command.Finish.INSTANCE) {
                val viewModel = fragment.viewModel
                // The send is launched in viewModelScope, so emit returns without waiting and the
                // effect is emitted under the view model's scope, not the collector's.
                viewModel.viewModelScope.launch { CloseEventSender.send(viewModel) }
            }
        }
    }
}
