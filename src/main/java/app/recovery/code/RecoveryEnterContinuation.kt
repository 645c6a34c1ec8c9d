package app.recovery.code

import com.hq.vpn.presentation.code.recovery.RecoveryCodeViewModel

object RecoveryEnterContinuation {
    @JvmStatic suspend operator fun invoke(viewModel: RecoveryCodeViewModel) {
        // RecoveryCodeEventHandler ignores Failed, so nothing changes on screen.
        viewModel.eventChannel.emit(RecoveryCodeViewModel.Event.Failed)
    }
}
