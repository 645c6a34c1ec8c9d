/*
 * Emits the Finish command on the view model's commands flow, which CloseEventHandler turns into
 * ShowToast.
 */
package vpn.gottime.flow

import com.hq.vpn.presentation.vpn.time.got.VpnGotTimeViewModel

object DoneEventSender {
    suspend fun send(viewModel: VpnGotTimeViewModel) {
        viewModel.commands.emit(VpnGotTimeViewModel.Command.Finish.INSTANCE)
    }
}
