package app.recovery.code

import com.hq.vpn.presentation.code.recovery.RecoveryCodeViewModel

object RecoveryBuyContinuation {
    @JvmStatic suspend operator fun invoke(viewModel: RecoveryCodeViewModel) {
        // Handled by RecoveryCodeEventHandler as navigation to the buy-code action.
        viewModel.eventChannel.emit(RecoveryCodeViewModel.Event.Sent)
    }
}
