package vpn.gottime.flow

import androidx.navigation.fragment.findNavController
import com.hq.vpn.presentation.vpn.time.got.VpnGotTimeDialogFragment
import com.hq.vpn.presentation.vpn.time.got.VpnGotTimeViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

object DismissCollector {
    suspend fun collect(
        flow: Flow<VpnGotTimeViewModel.Effect>,
        fragment: VpnGotTimeDialogFragment
    ) {
        flow.collect(DismissHandler(fragment))
    }

    class DismissHandler(private val fragment: VpnGotTimeDialogFragment) : FlowCollector<VpnGotTimeViewModel.Effect> {
        override suspend fun emit(value: VpnGotTimeViewModel.Effect) {
            // Only ShowToast triggers the call; CloseEventSender emits it after Finish, so Finish
            // ends up here.
            if (value == VpnGotTimeViewModel.Effect.ShowToast) fragment.findNavController().popBackStack()
        }
    }
}
