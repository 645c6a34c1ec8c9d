/*
 * Pops the navigation back stack each time the view model's effect flow emits ShowToast, the
 * effect CloseEventSender sends after a Finish command. Invoking the collector with any scope
 * collects the given flow through DismissHandler, which ignores every other effect.
 */
package vpn.gottime.flow

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import androidx.navigation.fragment.findNavController
import com.hq.vpn.presentation.vpn.time.got.VpnGotTimeDialogFragment
import com.hq.vpn.presentation.vpn.time.got.VpnGotTimeViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DismissCollector(
    private val flow: Flow<VpnGotTimeViewModel.Effect>,
    completion: Continuation<*>?,
    private val fragment: VpnGotTimeDialogFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collect(flow, fragment)

    suspend fun collect(
        flow: Flow<VpnGotTimeViewModel.Effect>,
        fragment: VpnGotTimeDialogFragment
    ) {
        flow.collect(DismissHandler(fragment))
    }

    class DismissHandler(private val fragment: VpnGotTimeDialogFragment) : FlowCollector<VpnGotTimeViewModel.Effect> {
        override suspend fun emit(value: VpnGotTimeViewModel.Effect) {
            // Matching is by equality against the ShowToast INSTANCE, so no other effect reaches
            // popBackStack.
            if (value == VpnGotTimeViewModel.Effect.ShowToast.INSTANCE) fragment.findNavController().popBackStack()
        }
    }
}
