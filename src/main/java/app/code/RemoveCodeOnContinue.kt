package app.code

import com.hq.vpn.presentation.code.remove.RemoveCodeViewModel

class RemoveCodeOnContinue(
    private val viewModel: RemoveCodeViewModel
) {

    suspend operator fun invoke() {
        // The collector stores result true, then navigates up.
        viewModel.eventChannel.emit(RemoveCodeViewModel.Event.Confirmed)
    }

}
