package app.code

import com.hq.vpn.presentation.code.remove.RemoveCodeViewModel

class RemoveCodeOnClose(
    private val viewModel: RemoveCodeViewModel
) {

    suspend operator fun invoke() {
        // The collector navigates up without storing a result.
        viewModel.eventChannel.emit(RemoveCodeViewModel.Event.Dismissed)
    }
}
