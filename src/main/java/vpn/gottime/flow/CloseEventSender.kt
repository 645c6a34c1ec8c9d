/*
 * Emits ShowToast on the view model's effects flow; CloseEventHandler calls this after a Finish
 * command.
 */
package vpn.gottime.flow

import com.hq.vpn.presentation.vpn.time.got.VpnGotTimeViewModel

object CloseEventSender {
    suspend fun send(viewModel: VpnGotTimeViewModel) {
        viewModel.effects.emit(VpnGotTimeViewModel.Effect.ShowToast.INSTANCE)
    }
}
