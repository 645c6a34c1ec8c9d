package app.recovery.code

import com.hq.vpn.presentation.code.recovery.RecoveryCodeViewModel

object RecoveryCloseContinuation {
    @JvmStatic suspend operator fun invoke(viewModel: RecoveryCodeViewModel) {
        // RecoveryCodeEventHandler handles Idle by calling d_2.d(saveFragment).m().
        viewModel.eventChannel.emit(RecoveryCodeViewModel.Event.Idle)
    }
}
